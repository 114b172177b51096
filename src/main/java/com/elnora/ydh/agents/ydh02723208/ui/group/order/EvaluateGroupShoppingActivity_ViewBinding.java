/*
 * Butter Knife binding for EvaluateGroupShoppingActivity. The constructor lets the base binding
 * bind its own views first, then looks up each id in the given root and assigns the view to the
 * activity's package-private field; unbind clears them again. findRequiredViewAsType throws an
 * exception naming the field when an id is missing or the view has the wrong type, so the layout
 * must contain all nine ids.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyRatingBar;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class EvaluateGroupShoppingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private EvaluateGroupShoppingActivity target;

    @UiThread
    public EvaluateGroupShoppingActivity_ViewBinding(EvaluateGroupShoppingActivity target) {
        // Activity form: searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateGroupShoppingActivity_ViewBinding(EvaluateGroupShoppingActivity target, View source) {
        // The BaseTitleActivity fields are bound before this class's own fields.
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContent'", EditText.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", MyRatingBar.class);
        target.rating_bar1 = Utils.findRequiredViewAsType(source, R.id.rating_bar1, "field 'rating_bar1'", MyRatingBar.class);
        target.rating_bar2 = Utils.findRequiredViewAsType(source, R.id.rating_bar2, "field 'rating_bar2'", MyRatingBar.class);
        target.rating_bar3 = Utils.findRequiredViewAsType(source, R.id.rating_bar3, "field 'rating_bar3'", MyRatingBar.class);
        target.rating_bar4 = Utils.findRequiredViewAsType(source, R.id.rating_bar4, "field 'rating_bar4'", MyRatingBar.class);
    }

    @Override
    public void unbind() {
        EvaluateGroupShoppingActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This class's fields are cleared before super.unbind, the reverse of the binding order.
        target.mRecyclerView = null;
        target.mContent = null;
        target.mImg = null;
        target.mName = null;
        target.score = null;
        target.rating_bar1 = null;
        target.rating_bar2 = null;
        target.rating_bar3 = null;
        target.rating_bar4 = null;

        super.unbind();
    }
}
