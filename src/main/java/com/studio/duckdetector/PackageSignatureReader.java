package com.studio.duckdetector;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads a package's signing certificates; 64 is PackageManager.GET_SIGNATURES.
 */
public final class PackageSignatureReader extends AlignmentToken {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with that name is installed.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public PackageSignatureReader(int i) {
        super(i);
    }
}
