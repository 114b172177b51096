/*
 * Shows a centered group-buy join dialog with a horizontal member list, a remaining count and a
 * live countdown. onCreate runs on the first show and inflates and binds the views and builds the
 * list, so every public setter shows the dialog before touching views. setCountDown owns a single
 * CountDownTimerUtil. The dismiss listener cancels and drops that timer, and the timer's finish
 * callback dismisses the dialog, so whichever comes first leaves no running timer. Submit forwards
 * to the listener and then closes the dialog.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.CountDownTimerUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingJoinMemberAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.group.join.data.GroupBuyPersonBean;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.utils.TimeDataUtils;

import java.util.List;

/**
 * 参与拼团弹框
 */
public class JoinGroupShoppingDialog extends AppCompatDialog {
    /**
     * May stay null, in which case the submit button does nothing.
     */
    private ItemClickListener listener;
    /**
     * Must be an Activity for onCreate's display lookup; it also builds the list's layout manager.
     */
    private Context mContext;

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_count)
    TextView mCount;
    @BindView(R.id.tv_time)
    TextView mTime;

    /**
     * Created lazily by setCountDown and released in the dismiss listener, so a setCountDown after
     * dismissal builds a fresh timer.
     */
    private CountDownTimerUtil countDownTimerUtil;

    public JoinGroupShoppingDialog setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public JoinGroupShoppingDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0.4f); // 背景亮度
        window.setBackgroundDrawableResource(R.color.colorTransparent);
        // Must come before setContentView, because Android rejects feature requests after content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.join_group_shopping_dialog_layout);
        // Binding after setContentView fills the four view fields. The width step below multiplies
        // before dividing, so a 1080-pixel-wide display gives 864 pixels.
        ButterKnife.bind(this);
        //获取当前Activity所在的窗体
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        //宽度设置为屏幕的4/5
        p.width = d.getWidth() * 4 / 5;
        //设置生效
        getWindow().setAttributes(p);
        // An outside tap closes this dialog, which also fires the dismiss listener below.
        setCanceledOnTouchOutside(true);
        // Cancelling here stops ticks from updating mTime after the dialog closes. Nulling the
        // field lets setCountDown build a new timer next time.
        setOnDismissListener(dialog -> {
            if(countDownTimerUtil != null){
                countDownTimerUtil.cancel();
                countDownTimerUtil = null;
            }
        });
        // Runs after binding because it configures mRecyclerView.
        init();
    }

    /**
     * Created in init, so setMemberData needs onCreate to have run first, which its show call
     * ensures.
     */
    private GroupShoppingJoinMemberAdapter groupMemberAdapter;


    private void init() {
        groupMemberAdapter = new GroupShoppingJoinMemberAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(groupMemberAdapter);
        // A zero change duration makes updated items redraw at once instead of animating the
        // change.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.addItemDecoration(new ItemDividerGrid(30, 0, false));
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments. It shows the dialog first
     * because mTitle is bound only in onCreate.
     */
    public JoinGroupShoppingDialog setTitle(String title) {
        if (!isShowing()) {
            show();
        }
        mTitle.setText(title);
        return this;
    }

    public JoinGroupShoppingDialog setMemberData(List<GroupBuyPersonBean> lists, int maxCount) {
        // Null or empty input returns without showing the dialog or changing the list.
        if(lists == null || lists.isEmpty()){
            return this;
        }
        if (!isShowing()) {
            show();
        }
        // Appends one empty GroupBuyPersonBean only when there are fewer than three members and
        // fewer than maxCount. For example, 2 members with maxCount 5 give 3 items, 2 with
        // maxCount 2 stay at 2, and 4 members are never extended. The caller's list is changed in
        // place, so it must be mutable.
        if(lists.size() < 3){
            if(lists.size() < maxCount){
                lists.add(new GroupBuyPersonBean());
            }
        }
        groupMemberAdapter.setList(lists);
        return this;
    }

    public JoinGroupShoppingDialog setLastCount(int lastCount) {
        if (!isShowing()) {
            show();
        }
        // Shown as a plain number with no formatting.
        mCount.setText(String.valueOf(lastCount));
        return this;
    }

    public JoinGroupShoppingDialog setCountDown(long date) {
        if (!isShowing()) {
            show();
        }
        // An existing timer is reused, so a second call keeps the first date and only calls start
        // again.
        if(countDownTimerUtil == null){
            countDownTimerUtil = new CountDownTimerUtil(date, 1000,
                    new CountDownTimerUtil.CountDownListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division converts to whole seconds before formatting, so
                            // 3,725,400 ms becomes 3725.
                            mTime.setText(TimeDataUtils.secondCountDownFormat(millisUntilFinished / 1000));
                        }

                        @Override
                        public void finishDown() {
                            // Resets the label before dismissing, which in turn runs the dismiss
                            // listener and releases the timer.
                            mTime.setText("00:00:00");
                            dismiss();
                        }
                    });
        }
        countDownTimerUtil.start();
        return this;
    }

    @OnClick({R.id.close, R.id.submit})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.submit:
                // With a listener, onSubmit runs before dismiss, so it still sees the dialog open.
                // Without one, the tap is ignored and the dialog stays.
                if(listener != null){
                    listener.onSubmit(view);
                    dismiss();
                }
                break;
            default:
        }
    }

    public interface ItemClickListener {
        void onSubmit(View view);
    }
}
