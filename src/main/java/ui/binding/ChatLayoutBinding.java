/*
 * Wraps a chat layout whose root is a NestedScrollView and holds typed references to its child
 * views, so callers avoid repeated lookups. inflate creates the view tree from R.layout.c4 and
 * passes it to bind. bind looks up every required child by id, wraps one included sub-layout with
 * IncludedBinding.bind, and calls the constructor only when all lookups succeed. A missing child
 * stops binding with a NullPointerException naming the missing resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;

import com.chat.ai.message.bot.smart.R;

public final class ChatLayoutBinding implements ViewBinding {

    /**
     * rootView is the view given to bind, cast to NestedScrollView, and getRoot returns it.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout h8;
    @NonNull
    public final ImageView ig;
    @NonNull
    public final ImageView ih;
    @NonNull
    public final ImageView ii;
    @NonNull
    public final ImageView ij;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView tx;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView yg;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout a1n;
    /**
     * Holds the binding produced from the view found under R.id.a1p, not that view itself.
     */
    @NonNull
    public final IncludedBinding includedBinding;
    @NonNull
    public final TextView fs;

    /**
     * Parameters keep their resource-id names and are in places stored under other field names: ik
     * goes to headerText, va to secondLabel, a0v to progressBar. Argument order follows bind, not
     * the field order.
     */
    public ChatLayoutBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout e8,
                              @NonNull TextView fs, @NonNull FrameLayout h8, @NonNull ImageView ig,
                              @NonNull ImageView ih, @NonNull ImageView ii, @NonNull ImageView ij,
                              @NonNull TextView ik, @NonNull TextView il, @NonNull TextView im,
                              @NonNull TextView in, @NonNull LinearLayout ka, @NonNull RelativeLayout tw,
                              @NonNull TextView tx, @NonNull TextView va, @NonNull TextView yg,
                              @NonNull TextView a0u, @NonNull ProgressBar a0v, @NonNull ConstraintLayout a1n,
                              @NonNull IncludedBinding a1p) {
        this.rootView = rootView;
        this.frameLayout = e8;
        this.fs = fs;
        this.h8 = h8;
        this.ig = ig;
        this.ih = ih;
        this.ii = ii;
        this.ij = ij;
        this.headerText = ik;
        this.subtitleText = il;
        this.dateText = im;
        this.timeText = in;
        this.linearLayout = ka;
        this.relativeLayout = tw;
        this.tx = tx;
        this.secondLabel = va;
        this.yg = yg;
        this.fourthLabel = a0u;
        this.progressBar = a0v;
        this.a1n = a1n;
        this.includedBinding = a1p;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attachToRoot false and then added by hand, so parent still
        // supplies layout params; with attachToParent true, parent must be non-null, or the
        // addView call on it throws.
        View view = inflater.inflate(R.layout.c4, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChatLayoutBinding bind(@NonNull View view) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // Each lookup below breaks out of this block on null. Falling through to the end means
        // every child was found and the return runs, so the code after the block runs only on a
        // missing view.
        missingId: {
        id = R.id.e8;
        // findViewById searches view and its descendants; the cast throws ClassCastException if
        // the id exists but belongs to a view of another type.
        FrameLayout e8 = (FrameLayout)view.findViewById(id);
        if (e8 == null) {
            break missingId;
        }

        id = R.id.fs;
        TextView fs = (TextView)view.findViewById(id);
        if (fs == null) {
            break missingId;
        }

        id = R.id.h8;
        FrameLayout h8 = (FrameLayout)view.findViewById(id);
        if (h8 == null) {
            break missingId;
        }

        id = R.id.ig;
        ImageView ig = (ImageView)view.findViewById(id);
        if (ig == null) {
            break missingId;
        }

        id = R.id.ih;
        ImageView ih = (ImageView)view.findViewById(id);
        if (ih == null) {
            break missingId;
        }

        id = R.id.ii;
        ImageView ii = (ImageView)view.findViewById(id);
        if (ii == null) {
            break missingId;
        }

        id = R.id.ij;
        ImageView ij = (ImageView)view.findViewById(id);
        if (ij == null) {
            break missingId;
        }

        id = R.id.ik;
        TextView ik = (TextView)view.findViewById(id);
        if (ik == null) {
            break missingId;
        }

        id = R.id.il;
        TextView il = (TextView)view.findViewById(id);
        if (il == null) {
            break missingId;
        }

        id = R.id.im;
        TextView im = (TextView)view.findViewById(id);
        if (im == null) {
            break missingId;
        }

        id = R.id.in;
        TextView in = (TextView)view.findViewById(id);
        if (in == null) {
            break missingId;
        }

        id = R.id.ka;
        LinearLayout ka = (LinearLayout)view.findViewById(id);
        if (ka == null) {
            break missingId;
        }

        id = R.id.tw;
        RelativeLayout tw = (RelativeLayout)view.findViewById(id);
        if (tw == null) {
            break missingId;
        }

        id = R.id.tx;
        TextView tx = (TextView)view.findViewById(id);
        if (tx == null) {
            break missingId;
        }

        id = R.id.va;
        TextView va = (TextView)view.findViewById(id);
        if (va == null) {
            break missingId;
        }

        id = R.id.yg;
        TextView yg = (TextView)view.findViewById(id);
        if (yg == null) {
            break missingId;
        }

        id = R.id.a0u;
        TextView a0u = (TextView)view.findViewById(id);
        if (a0u == null) {
            break missingId;
        }

        id = R.id.a0v;
        ProgressBar a0v = (ProgressBar)view.findViewById(id);
        if (a0v == null) {
            break missingId;
        }

        id = R.id.a1n;
        ConstraintLayout a1n = (ConstraintLayout)view.findViewById(id);
        if (a1n == null) {
            break missingId;
        }

        id = R.id.a1p;
        // Looked up as a plain View because it is passed only to IncludedBinding.bind, never
        // stored directly.
        View a1p = view.findViewById(id);
        if (a1p == null) {
            break missingId;
        }
        IncludedBinding binding_a1p = IncludedBinding.bind(a1p);

        // Casting view to NestedScrollView throws ClassCastException if bind receives a root of
        // another type, even when every child exists.
        return new ChatLayoutBinding((NestedScrollView) view, e8, fs, h8, ig, ih, ii, ij, ik, il, im,
                in, ka, tw, tx, va, yg, a0u, a0v, a1n, binding_a1p);
        }
        // getResourceName turns the failing id into its full resource name, which is appended to
        // the text returned by Decryptor.decrypt to form the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
    }
}
