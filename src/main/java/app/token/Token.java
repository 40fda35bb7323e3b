/*
 * Wraps one string so that two Token objects are equal, hash the same and print the same when
 * their wrapped strings match.
 */
package app.token;

import com.google.android.gms.common.internal.Objects;

public class Token {

    private String token;

    public Token(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        // Any subclass of Token also passes this check, so a subclass instance can equal a plain
        // Token holding the same string.
        if (!(o instanceof Token)) {
            return false;
        }
        Token other = (Token) o;
        return Objects.equal(token, other.token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token);
    }

    @Override
    public String toString() {
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        stringHelper.add("token", token);
        return stringHelper.toString();
    }
}
