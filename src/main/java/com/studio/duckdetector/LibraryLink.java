package com.studio.duckdetector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a library's card on the licences page: opens the library's home page in a viewer
 * that the system picks, as LinkLauncher does for the page's own links.
 */
public final class LibraryLink implements Function0 {
    public final LibraryItem library;
    public final Context context;

    public LibraryLink(LibraryItem library, Context context) {
        this.library = library;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The context must be able to start activities. If no app handles VIEW for the URL,
        // startActivity throws.
        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.library.url)));
        return Unit.INSTANCE;
    }
}
