/*
 * Shows one button that calls User.setUp and then closes the activity. When it was launched from
 * the guest's invite alert with extra_show_invite_dialog, it first reopens FeedActivity, whose
 * section screen finds the still-stored invite on resume.
 */
package flipboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import flipboard.service.FlipboardManager;
import flipboard.service.User;

/**
 * First run, in its plainest form: one button sets the user up (a new user as a guest, a guest
 * signed in). With extra_show_invite_dialog the feed then opens again, showing the stored invite.
 */
public class FirstRunActivity extends FlipboardActivity {
  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    User user = FlipboardManager.instance.user;
    Button button = new Button(this);
    button.setText(user.isSetUp() ? "Sign up" : "Get started");
    button.setOnClickListener(v -> {
      user.setUp();
      if (getIntent().getBooleanExtra("extra_show_invite_dialog", false)) {
        // The invite is still held in FlipboardManager at this point, so the new feed's fragment
        // picks it up in onResume.
        startActivity(new Intent(this, FeedActivity.class));
      }
      finish();
    });
    setContentView(button);
  }
}
