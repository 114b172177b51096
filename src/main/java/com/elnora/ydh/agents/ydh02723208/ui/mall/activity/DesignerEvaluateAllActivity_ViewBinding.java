/*
 * Connects DesignerEvaluateAllActivity's four view fields to the views with matching ids under a
 * root view, and clears them again on unbind. The base binding runs first, so the title-bar views
 * it handles are bound before these.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DesignerEvaluateAllActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private DesignerEvaluateAllActivity target;

    public DesignerEvaluateAllActivity_ViewBinding(DesignerEvaluateAllActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public DesignerEvaluateAllActivity_ViewBinding(DesignerEvaluateAllActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view has a different type.
        target.mTagList = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'mTagList'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    }

    @Override
    public void unbind() {
        DesignerEvaluateAllActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTagList = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.check = null;

        // The base class's views are released only after this class's own fields are cleared.
        super.unbind();
    }
}
