// Stand-in for Firebase Storage's StorageReference (com.google.firebase:firebase-storage, not
// served): a path in the folder FirebaseStorage serves.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * The file's http address on 127.0.0.1; the task fails with a FileNotFoundException when the
     * folder has no such file. Listeners added without an executor run on the main thread.
     */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        if (FirebaseStorage.fileFor(path) == null) {
            source.setException(new FileNotFoundException("Object does not exist at location: " + path));
        } else {
            try {
                source.setResult(Uri.parse(storage.baseUrl() + "/" + Uri.encode(path, "/") + "?alt=media"));
            } catch (IOException e) {
                source.setException(e);
            }
        }
        return source.getTask();
    }
}
