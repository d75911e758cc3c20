/*
 * Runs each screen's setup in a fixed order in onCreate: context, data binding of the subclass's
 * layout id, status bar text, then initView and initData. View clicks and adapter taps pass into
 * callbacks that do nothing unless overridden. One loading dialog is built the first time
 * showDialog runs, then reused; dismissDialog hides it, and onDestroy closes it.
 */
package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.utils.StatusBarUtils;

/**
 * Base of every screen: inflates the layout of onCreate() through data binding, then runs
 * initView() and initData(); routes clicks to onClickCallback and list taps to
 * onItemClickCallback, and shows a loading dialog.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    // Public: the overlay tasks read the binding of the screen they work for.
    public DB mDataBinding;
    protected Context mContext;
    private Dialog mDialog;
    private TextView mDialogText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so initView and initData can use it.
        mContext = this;
        // The binding must exist before initView, since subclasses reach their views through it.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        StatusBarUtils.setSystemStatusTextColor(isStatusBarTextDark(), this);
        initView();
        initData();
    }

    /**
     * Layout resource id of the screen, inflated through data binding.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Passed to StatusBarUtils for the status bar text color; subclasses override it.
     */
    protected boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Child views' clicks in lists do nothing unless a subclass overrides this.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /** Shows the loading dialog with the text, or updates its text when it is already up. */
    public void showDialog(String text) {
        // Built once on first use and reused, so later calls only change the text.
        if (mDialog == null) {
            LinearLayout content = new LinearLayout(this);
            content.setGravity(Gravity.CENTER_VERTICAL);
            // 16 dp in pixels.
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            content.setPadding(pad, pad, pad, pad);
            content.addView(new ProgressBar(this));
            mDialogText = new TextView(this);
            mDialogText.setPadding(pad, 0, 0, 0);
            content.addView(mDialogText);
            mDialog = new Dialog(this);
            // Not cancelable: back and outside taps leave it up until dismissDialog.
            mDialog.setCancelable(false);
            mDialog.setContentView(content);
        }
        mDialogText.setText(text);
        // A finishing screen gets no new dialog.
        if (!mDialog.isShowing() && !isFinishing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        // Closed before the screen goes, so the dialog does not outlive its window.
        dismissDialog();
        super.onDestroy();
    }
}
