/*
 * Reads the signing certificates of an installed package through PackageManager.
 */
package com.studio.duckdetector;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends AlignmentToken {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is GET_SIGNATURES, which is needed for the signatures field to be filled. An
        // unknown package name throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureReader(int type) {
        super(type);
    }
}
