/*
 * Shows a row of five stars inflated from a layout and lets the user pick a rating by tapping one.
 * After inflation finishes, initStars collects the five star views in order, draws them all with
 * the aq image and attaches a click handler to each. Tapping star n draws the first n stars with
 * ap and the rest with aq, then reports n to ratingListener. setRating redraws the stars the same
 * way but does not notify the listener, and it reads stars, so initStars must have run first.
 */
package com.we.chatbird.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;

import java.util.ArrayList;
import java.util.List;

public class CustomRatingBar extends LinearLayout {

    public RatingChangeListener ratingListener;
    /**
     * The five star views in display order; index i stands for rating i + 1, so the loops fill or
     * clear stars by position.
     */
    public List<ImageView> stars;

    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;

    /**
     * Gets the rating from 1 to 5 picked by a tap; setRating never calls it.
     */
    public interface RatingChangeListener {//定义一个接口，需要后续使用者重写
        void onRatingChanged(int rating);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Inflates layout fk into this bar and wires up the stars; a second call would inflate a
     * second set of children.
     */
    public final void initStars() {
        inflate(getContext(), R.layout.fk, this);
        stars = new ArrayList<>();

        star1 = findViewById(R.id.xy);
        star2 = findViewById(R.id.xz);
        star3 = findViewById(R.id.y0);
        star4 = findViewById(R.id.y1);
        star5 = findViewById(R.id.y2);

        stars.add(star1);
        stars.add(star2);
        stars.add(star3);
        stars.add(star4);
        stars.add(star5);

        // Every star starts drawn with aq, which shows a rating of 0 until a tap or setRating.
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageResource(R.mipmap.aq);//一开始都是未选中的星星
        }

        // Each handler first clears the stars after its own position and then fills the stars up
        // to it; star1 fills only index 0 and reports 1. setOnRatingChangeListener must have been
        // called before the first tap, because the handler calls ratingListener directly.
        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                //将索引为0的星星设为选中
                for (int i = 1; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.aq);
                }
                for (int i = 0; i < 1; i++) {
                    stars.get(i).setImageResource(R.mipmap.ap);
                }
                ratingListener.onRatingChanged(1);//通知监听者
            }
        });

        // Clears indices 2 to 4 and fills 0 and 1, so tapping the second star after the fourth
        // lowers the rating to 2.
        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                //将索引为0-1的星星设为选中
                for (int i = 2; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.aq);
                }
                for (int i = 0; i < 2; i++) {
                    stars.get(i).setImageResource(R.mipmap.ap);
                }
                ratingListener.onRatingChanged(2);
            }
        });

        // Clears indices 3 and 4 and fills 0 to 2, then reports 3.
        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                //将索引为0-2的星星设为选中
                for (int i = 3; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.aq);
                }
                for (int i = 0; i < 3; i++) {
                    stars.get(i).setImageResource(R.mipmap.ap);
                }
                ratingListener.onRatingChanged(3);
            }
        });

        // Clears only index 4 and fills 0 to 3, then reports 4.
        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                //将索引为0-3的星星设为选中
                for (int i = 4; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.aq);
                }
                for (int i = 0; i < 4; i++) {
                    stars.get(i).setImageResource(R.mipmap.ap);
                }
                ratingListener.onRatingChanged(4);
            }
        });

        // The clearing loop starts at 5, which equals stars.size(), so it runs zero times and all
        // five stars are filled.
        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                //将索引为0-4的星星设为选中
                for (int i = 5; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.aq);
                }
                for (int i = 0; i < 5; i++) {
                    stars.get(i).setImageResource(R.mipmap.ap);
                }
                ratingListener.onRatingChanged(5);
            }
        });
    }

    /**
     * Star views can only be looked up once the child layout exists, so the wiring waits until
     * inflation from XML has finished.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initStars();
    }

    /**
     * 注册一个评分变化监听
     */
    public void setOnRatingChangeListener(RatingChangeListener listener) {
        this.ratingListener = listener;
    }

    /**
     * 设置评星，参数为评的星数的上限
     */
    public void setRating(int rate) {
        // rate is the number of filled stars, from 0 to 5. For example, rate 3 draws indices 3 and
        // 4 with aq and indices 0 to 2 with ap, and rate 0 clears every star.
        for (int i = rate; i < stars.size(); i++) {
            stars.get(i).setImageResource(R.mipmap.aq);//根据参数，前边的星设为选中，后边的设为未选中
        }
        for (int i = 0; i < rate; i++) {
            stars.get(i).setImageResource(R.mipmap.ap);
        }
    }
}
