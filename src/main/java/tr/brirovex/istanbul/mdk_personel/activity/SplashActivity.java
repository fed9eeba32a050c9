/*
 * Checks the app version with the server at launch and routes the user from there. initScreen
 * creates the alert and sends the Base64-encoded version name. The control string in the reply
 * decides what happens next. "VALID" waits three seconds, then opens the main or login screen
 * depending on whether a user is stored. "OLD_VERSION" shows a blocking update prompt. Any other
 * value, or a network failure, closes the activity.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.UpdateDetail;
import tr.brirovex.istanbul.mdk_personel.api.response.StartResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.Version;

public class SplashActivity extends BaseActivity {

  /**
   * Created in initScreen but configured and shown only when the reply is "OLD_VERSION".
   */
  private AlertDialog dialogAlert;


  @Override
  public void initScreen() {
    dialogAlert = new AlertDialog();
    sendStartRequest();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_splash;
  }

  private void sendStartRequest() {
    Logger.L("Version Number " + Version.getVersionName(this));
    String client = Base64.encode(Version.getVersionName(this));
    Call<StartResponse> call = getApp().getApiEndpoint().createStartRequest(client);
    call.enqueue(new retrofit2.Callback<StartResponse>() {
      @Override
      public void onResponse(Call<StartResponse> call, Response<StartResponse> response) {
        String result = response.body().getControl();
        if (result.equals("VALID")) {
          Logger.L("VALID");
          // Keeps the splash on screen for 3000 ms before navigating. The Handler is created on
          // the main thread, so run executes there as well.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              // A user stored in preferences sends the app straight to the main screen, and
              // without one it goes to login.
              if (getPreferences().getUser() != null) {
                MainActivity.start(getContext());
              } else {
                LoginActivity.start(getContext());
              }
              // Finishing removes the splash from the back stack, so pressing Back never returns
              // to it.
              finish();
            }
          }, 3000);
        } else if (result.equals("OLD_VERSION")) {
          Logger.L("OLD_VERSION");
          final UpdateDetail detail = response.body().getUpdateDetail();
          dialogAlert.setDescription(detail.getMessage());
          // The update message is shown as HTML. The dialog can't be cancelled, so it closes only
          // through a button.
          dialogAlert.setIsHtmlContent(true);
          dialogAlert.setCancelable(false);
          dialogAlert.setPositive(detail.getButtonTitle());
          dialogAlert.setCallback(new AlertDialog.Callback() {
            @Override
            public void onPositiveClick() {
              // Opens the update link with ACTION_VIEW, usually in a browser, and then closes the
              // splash.
              Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(detail.getUpdateLink()));
              startActivity(browserIntent);
              finish();
            }

            @Override
            public void onNegativeClick() {
              finish();
            }
          });
          showDialog(dialogAlert);
        } else {
          // An unknown control value closes the screen without any message.
          finish();
        }
      }

      @Override
      public void onFailure(Call<StartResponse> call, Throwable t) {
        Logger.L("FAIL " + t.getMessage());
        finish();
      }
    });
  }
}
