// Stand-in for Firebase Storage's FirebaseStorage: Firebase Storage is not served. Uploads are
// kept as local files under "firebase-storage" in the default FirebaseApp's files folder (from the
// served firebase-common); like the real one, getInstance needs that default app.
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    final Context context;
    final File root;

    private FirebaseStorage(Context context) {
        this.context = context;
        root = new File(context.getFilesDir(), "firebase-storage");
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(FirebaseApp.getInstance().getApplicationContext());
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
