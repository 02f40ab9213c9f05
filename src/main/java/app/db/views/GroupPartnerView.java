/*
 * Holds the name of a database view and its content URI, built by appending that name to the
 * contract's base URI.
 */
package app.db.views;

import android.net.Uri;

import com.quarinex.dalrefen.db.ImDbContract;

public class GroupPartnerView {
    public static final String viewName = "view_gcparter_with_vcard";
    public static final Uri viewUri = Uri.withAppendedPath(ImDbContract.CONTENT_URI, viewName);
}
