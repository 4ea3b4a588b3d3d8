package flipboard.gui.section;

import net.hockeyapp.android.CrashManagerListener;

/**
 * a() reads the buffer on each call, so later appends are included.
 */
final class SectionFragment$25 extends CrashManagerListener {
    final StringBuffer buffer;

    SectionFragment$25(StringBuffer stringBuffer) {
        this.buffer = stringBuffer;
    }

    @Override
    public final String a() {
        return this.buffer.toString();
    }
}
