/*
 * Binds a list layout whose root is a ConstraintLayout containing a CardView, two ImageViews, a
 * RecyclerView, a ShimmerView and two TextViews. inflate builds the tree from R.layout.a2 and
 * hands it to bind. bind checks each required child by id in a fixed order and constructs the
 * binding only when all are present. The first missing child ends in a NullPointerException
 * carrying its resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;

import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.view.ShimmerView;

public final class ShimmerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * contentLayout is the same object as rootView, since bind passes the root cast to
     * ConstraintLayout for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ShimmerView shimmerTextContainer;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are in bind's argument order: bc becomes cardView, e8 firstImage, ge secondImage,
     * p_ recyclerView, pa titleText, wk shimmerTextContainer and wr footerText.
     */
    public ShimmerListBinding(@NonNull ConstraintLayout rootView,
                               @NonNull CardView bc,
                               @NonNull ImageView e8,
                               @NonNull ImageView ge,
                               @NonNull RecyclerView p_,
                               @NonNull TextView pa,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull ShimmerView wk,
                               @NonNull TextView wr) {
        this.rootView = rootView;
        this.cardView = bc;
        this.firstImage = e8;
        this.secondImage = ge;
        this.recyclerView = p_;
        this.titleText = pa;
        this.contentLayout = contentLayout;
        this.shimmerTextContainer = wk;
        this.footerText = wr;
    }

    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
        public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand, so parent still supplies layout
        // params; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.a2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ShimmerListBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it identifies the lookup that returned
        // null.
        int id;
        missingId: {
        id = R.id.bc;
        CardView bc = (CardView)rootView.findViewById(id);
        if (bc == null) {
            break missingId;
        }

        id = R.id.e8;
        ImageView e8 = (ImageView)rootView.findViewById(id);
        if (e8 == null) {
            break missingId;
        }

        id = R.id.ge;
        ImageView ge = (ImageView)rootView.findViewById(id);
        if (ge == null) {
            break missingId;
        }

        id = R.id.p_;
        RecyclerView p_ = (RecyclerView)rootView.findViewById(id);
        if (p_ == null) {
            break missingId;
        }

        id = R.id.pa;
        TextView pa = (TextView)rootView.findViewById(id);
        if (pa == null) {
            break missingId;
        }

        // The root itself serves as contentLayout with no lookup, so it cannot reach the
        // missing-view path, but the cast throws ClassCastException if the root is not a
        // ConstraintLayout.
        ConstraintLayout contentLayout = (ConstraintLayout)rootView;

        id = R.id.wk;
        ShimmerView wk = (ShimmerView)rootView.findViewById(id);
        if (wk == null) {
            break missingId;
        }

        id = R.id.wr;
        TextView wr = (TextView)rootView.findViewById(id);
        if (wr == null) {
            break missingId;
        }

        return new ShimmerListBinding((ConstraintLayout)rootView, bc, e8, ge, p_, pa, contentLayout, wk, wr);
        }
        // The failing id is resolved to its resource name and appended to the result of
        // Decryptor.decrypt to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
