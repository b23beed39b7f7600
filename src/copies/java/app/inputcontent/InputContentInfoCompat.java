/*
 * Gives callers one interface to a committed content item: its content URI, clip description and
 * link URI, plus permission requests and the raw platform object. On API 25 and up, calls go to a
 * framework InputContentInfo; below that, a plain holder keeps the three values. Callers reach
 * either one through impl.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final InputContentInfoCompat.InputContentInfoImpl impl;

    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Example: on API 24 the legacy holder is chosen, so requestPermission does nothing and
        // getInfoObject returns null.
        this.impl = (InputContentInfoCompat.InputContentInfoImpl)(Build.VERSION.SDK_INT >= 25 ? new InputContentInfoApi25(contentUri, description, linkUri) : new InputContentInfoCompat.InputContentInfoLegacy(contentUri, description, linkUri));
    }

    /**
     * Takes an already built API 25 wrapper, as the input connection's commitContent does for
     * incoming info.
     */
    public InputContentInfoCompat(InputContentInfoCompat.InputContentInfoApi25 impl) {
        this.impl = impl;
    }

    /**
     * Each accessor forwards either to stored fields or to a framework object; getInfoObject
     * exposes that object, or null when there is none.
     */
    public interface InputContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object getInfoObject();
    }

    public static final class InputContentInfoLegacy implements InputContentInfoCompat.InputContentInfoImpl {
        public final Uri contentUri;
        public final Uri linkUri;
        public final ClipDescription description;

        public InputContentInfoLegacy(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * No-op: there is no framework object here to ask for the permission.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Object getInfoObject() {
            return null;
        }
    }

    public static final class InputContentInfoApi25 implements InputContentInfoCompat.InputContentInfoImpl {
        public final InputContentInfo info;

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        public InputContentInfoApi25(Object inputContentInfo) {
            // The argument must be an InputContentInfo; anything else fails here with
            // ClassCastException.
            this.info = (InputContentInfo)inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public final Object getInfoObject() {
            // Returns the framework object itself, so it can be passed back to platform input
            // APIs.
            return this.info;
        }

    }
}
