/*
 * Callback for a view walk that marks each visited view with forceLayout, so the next layout pass
 * measures and lays it out again.
 */
package flipboard.gui.section;

import android.view.View;

import flipboard.util.Callback;

class SectionFragment$39$1 implements Callback {
    final SectionFragment$39 listener;

    SectionFragment$39$1(SectionFragment$39 listener) {
        this.listener = listener;
    }

    @Override
    public final void call(Object object) {
        ((View) object).forceLayout();
    }
}
