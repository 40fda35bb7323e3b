// Stand-in for Firebase Storage's FirebaseStorage under the obfuscated name that carclass and
// nissan call (w6.a_2): a() is getInstance() and c() is getReference(). It hands out the same
// storage as com.google.firebase.storage.FirebaseStorage.
package w6;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class a_2 {
    private static a_2 instance;

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public StorageReference c() {
        return FirebaseStorage.getInstance().getReference();
    }
}
