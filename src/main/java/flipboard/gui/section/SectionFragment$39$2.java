/*
 * Debug picker handler that applies the chosen layout to a phone post item. The choice index
 * follows the option labels built by the debug menu, from "Image top" at 0 to "Reset" at 5.
 */
package flipboard.gui.section;

import android.content.DialogInterface;
import android.view.View;

import flipboard.gui.section.item.PostItemPhone;
import flipboard.gui.section.item.PostItemPhone$Layout;
import flipboard.gui.section.item.PostItemView;
import flipboard.gui.section.item.PostItemView$ItemLayout;

class SectionFragment$39$2 implements DialogInterface.OnClickListener {
    final SectionFragment$39 listener;

    SectionFragment$39$2(SectionFragment$39 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PostItemView$ItemLayout layout = ((PostItemView) listener.view).getItemLayout();
        // Only PostItemPhone layouts are changed; other layouts and indexes outside 0 to 5 are
        // ignored.
        if (layout instanceof PostItemPhone) {
            PostItemPhone postItemView = (PostItemPhone) layout;
            if (which == 0) {
                postItemView.setLayout(PostItemPhone$Layout.IMAGE_TOP);
            } else if (which == 1) {
                postItemView.setLayout(PostItemPhone$Layout.IMAGE_RIGHT);
            } else if (which == 2) {
                postItemView.setLayout(PostItemPhone$Layout.IMAGE_RIGHT_FULL_HEIGHT);
            } else if (which == 3) {
                postItemView.setLayout(PostItemPhone$Layout.FULL_BLEED);
            } else if (which == 4) {
                postItemView.setLayout(PostItemPhone$Layout.NO_IMAGE);
            } else if (which == 5) {
                // Reset to the default layout
                postItemView.hasCustomLayout = false;
                postItemView.imageView.setImage(null, 0, 0);
                postItemView.textContainer.setVisibility(View.VISIBLE);
                postItemView.customLayout = null;
                postItemView.contentView.requestLayout();
            }
        }
    }
}
