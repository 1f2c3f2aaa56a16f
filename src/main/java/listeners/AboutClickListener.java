package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import de.brirovex.bluesharpbendingapp.view.android.AboutFragment;

/**
 * Click listener of the About screen; the kind selects the action it runs.
 */
public final class AboutClickListener implements View.OnClickListener {
  public final int kind; // 1 = opens the web address that the clicked text shows
  public final AboutFragment fragment;

  public AboutClickListener(int kind, AboutFragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 1:
        Uri address = Uri.parse(((TextView) view).getText().toString());
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, address));
        break;
      default:
        break;
    }
  }
}
