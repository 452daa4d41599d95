/*
 * Holds the views of one panel button: the inflated container placed into rows, the toggle that is
 * clicked and shown or hidden, and the icon and caption that fade.
 */
package taurus.controlpanel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PanelItem {
    private View view;
    private View container;
    private ImageView imageView;
    private TextView textView;

    /**
     * Takes the container first and the toggle second.
     */
    public PanelItem(final View container, final View view, final ImageView imageView, final TextView textView) {
        this.view = view;
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
    }

    public final View getView() {
        return view;
    }

    public final View getContainer() {
        return container;
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final TextView getTextView() {
        return textView;
    }
}
