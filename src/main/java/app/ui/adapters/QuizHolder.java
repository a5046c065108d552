/*
 * Holds one quiz card: the ShapeHolder's topLeftCorner, cast to ConstraintLayout, becomes the card
 * view, and the four option bindings are gathered into optionViews.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import k7.l_2;

import ui.binding.RadioItemBinding;
import ui.binding.ShapeHolder;

public final class QuizHolder extends L0.e0_2 {
    public final QuizAdapter owner;
    public final ShapeHolder binding;
    public final ArrayList optionViews;

    public QuizHolder(QuizAdapter quizAdapter, ShapeHolder shapeHolder) {
        super((ConstraintLayout) shapeHolder.topLeftCorner);
        this.owner = quizAdapter;
        this.binding = shapeHolder;
        // Order follows QuizAudioClickListener: bottomLeftCorner is option 1, topLeftEdge 2,
        // topRightEdge 3 and bottomRightEdge 4; each cast throws if a slot is not a
        // RadioItemBinding.
        RadioItemBinding option3 = (RadioItemBinding) shapeHolder.topRightEdge;
        RadioItemBinding option4 = (RadioItemBinding) shapeHolder.bottomRightEdge;
        // slot 0 stays empty so option numbers 1-4 index the list directly
        this.optionViews = l_2.Z(new RadioItemBinding[]{null, (RadioItemBinding) shapeHolder.bottomLeftCorner, (RadioItemBinding) shapeHolder.topLeftEdge, option3, option4});
    }
}
