package flipboard.gui.section;

import net.hockeyapp.android.CrashManagerListener;

/**
 * getDescription() reads the buffer on each call, so later appends are included.
 */
final class SectionFragment$25 extends CrashManagerListener {
    final StringBuffer buffer;

    SectionFragment$25(StringBuffer stringBuffer) {
        this.buffer = stringBuffer;
    }

    @Override
    public final String getDescription() {
        return this.buffer.toString();
    }
}
