/*
 * An AppError subtype that only passes its message to the parent constructor.
 */
package app.token.error;

import app.AppError;

public class TokenException extends AppError {

    public TokenException(String message) {
        super(message);
    }

}
