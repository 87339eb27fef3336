package elraro.com.farhangshiye;

import android.view.View;

class ShareZekrListener implements View.OnClickListener {
    final Zekr_Shomar zekrShomar;

    ShareZekrListener(Zekr_Shomar shomar) {
        this.zekrShomar = shomar;
    }

    @Override
    public void onClick(View view) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(this.zekrShomar.context, null, null);
    }
}
