/*
 * Builds and fills quiz rows from a list of QuizModel objects. h inflates the row layout, checks
 * that every required child view exists and wraps them in a ShapeHolder inside a QuizHolder. g
 * then writes the counter, ayah, question and four option labels, sizes each text by whether it
 * matches isEnglishText, clears every option highlight and radio, and re-marks the answer and the
 * submitted answer. Text sizes are read from PreferenceManager once, in the constructor, and
 * shared by all rows. Option views are looked up by answer number 1 to 4 in the holder's
 * optionViews list.
 */
package app.ui.adapters;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.handlers.ActivityActionHandler;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.models.QuizModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import util.CollectionUtils;

import ui.binding.RadioItemBinding;
import ui.binding.ShapeHolder;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class QuizAdapter extends L0.E_2 {

    /**
     * Backing list of QuizModel items; a() returns its size, g casts each entry to QuizModel, and
     * its size is also the total shown in every row's counter.
     */
    public final ArrayList questions;
    public final ActivityActionHandler listener;
    /**
     * Read once from PreferenceManager at construction, so a changed preference shows only in
     * adapters built afterwards; g uses englishTextSize for text matching isEnglishText and
     * arabicTextSize for the rest.
     */
    public final float englishTextSize;
    public final float arabicTextSize;

    public QuizAdapter(final ArrayList list, final ActivityActionHandler onItemClickListener) {
        this.questions = list;
        this.listener = onItemClickListener;
        final PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
        this.englishTextSize = preferenceManager.getEnglishTxtSize();
        this.arabicTextSize = preferenceManager.getArabikTxtSize();
    }

    /**
     * Returns false for null; otherwise true only when the whole string consists of characters in
     * the regex range A through z, digits and underscores, optionally separated by whitespace. The
     * empty string matches, so it gets the English size. Example: "Al Fatiha 1" matches, while any
     * Arabic letter makes the match fail.
     */
    public static boolean isEnglishText(String str) {
        if (str == null) {
            return false;
        }
        String pattern = "^[_A-z0-9]*((\\s)*[_A-z0-9])*$";
        return Pattern.compile(pattern).matcher(str).matches();
    }

    @Override
    public final int a() {
        return questions.size();
    }

    @Override
    public final void g(L0.e0_2 holder, int position) {
        final QuizHolder holder2 = (QuizHolder) holder;
        Object item = questions.get(position);
        // Every entry must be a QuizModel, or this cast throws ClassCastException.
        final QuizModel model = (QuizModel) item;

        final VariousTask task = VariousTask.INSTANCE;

        // The total comes from the owning adapter's list, passed through convertDigit and joined
        // with a slash by CollectionUtils.join; bottomRightSize gets b() plus one, also passed
        // through convertDigit.
        String joinedTotal = CollectionUtils.join("/", task.convertDigit(String.valueOf(holder2.owner.questions.size())));
        ((MaterialTextView) holder2.binding.bottomLeftSize).setText(joinedTotal);
        String current = task.convertDigit(String.valueOf(holder2.b() + 1));
        ((MaterialTextView) holder2.binding.bottomRightSize).setText(current);

        View parent = (ConstraintLayout) holder2.binding.bottomLeftEdge;
        CharSequence questionAyah = model.getQuestionAyah();
        // The ayah container is hidden when the ayah is null or empty, but the text is still set
        // below. String.valueOf turns a null getter result into the text "null", and the same
        // holds for the question and option labels.
        parent.setVisibility((questionAyah == null || questionAyah.length() == 0) ? View.GONE : View.VISIBLE);

        TextView parent2 = (MaterialTextView) holder2.binding.topLeftSize;
        String ayahText = String.valueOf(model.getQuestionAyah());
        parent2.setText(ayahText);

        TextView tvQuestion = (MaterialTextView) holder2.binding.topRightSize;
        String questionText = String.valueOf(model.getQuestion());
        tvQuestion.setText(questionText);

        String option1Label = String.valueOf(model.getOption1());
        RadioItemBinding option1Item = (RadioItemBinding) holder2.binding.bottomLeftCorner;
        TextView parent3 = option1Item.label;
        parent3.setText(option1Label);

        String option2Label = String.valueOf(model.getOption2());
        RadioItemBinding option2Item = (RadioItemBinding) holder2.binding.topLeftEdge;
        TextView parent4 = option2Item.label;
        parent4.setText(option2Label);

        String option3Label = String.valueOf(model.getOption3());
        RadioItemBinding option3Item = (RadioItemBinding) holder2.binding.topRightEdge;
        TextView parent5 = option3Item.label;
        parent5.setText(option3Label);

        String option4Label = String.valueOf(model.getOption4());
        RadioItemBinding option4Item = (RadioItemBinding) holder2.binding.bottomRightEdge;
        TextView parent6 = option4Item.label;
        parent6.setText(option4Label);

        float selectedTextSize;
        // The ayah size follows isEnglishText on the ayah itself, so a null ayah counts as
        // non-English and gets arabicTextSize; each option is tested on its own, so one row can
        // mix both sizes.
        if (isEnglishText(model.getQuestionAyah())) {
            selectedTextSize = holder2.owner.englishTextSize;
        } else {
            selectedTextSize = holder2.owner.arabicTextSize;
        }
        parent2.setTextSize(selectedTextSize);

        float selectedOptionsSize;
        if (isEnglishText(model.getOption1())) {
            selectedOptionsSize = holder2.owner.englishTextSize;
        } else {
            selectedOptionsSize = holder2.owner.arabicTextSize;
        }
        parent3.setTextSize(selectedOptionsSize);

        if (isEnglishText(model.getOption2())) {
            selectedOptionsSize = holder2.owner.englishTextSize;
        } else {
            selectedOptionsSize = holder2.owner.arabicTextSize;
        }
        parent4.setTextSize(selectedOptionsSize);

        if (isEnglishText(model.getOption3())) {
            selectedOptionsSize = holder2.owner.englishTextSize;
        } else {
            selectedOptionsSize = holder2.owner.arabicTextSize;
        }
        parent5.setTextSize(selectedOptionsSize);

        if (isEnglishText(model.getOption4())) {
            selectedOptionsSize = holder2.owner.englishTextSize;
        } else {
            selectedOptionsSize = holder2.owner.arabicTextSize;
        }
        parent6.setTextSize(selectedOptionsSize);

        // reset the background of every option
        final ArrayList<RadioItemBinding> optionsList = holder2.optionViews;
        // Indices 1 to 4 are used to match answer numbers, so optionViews must hold at least five
        // entries; the null checks allow an entry or its content view to be absent. Every option
        // is reset first because the branch below touches only one or two options, and styling
        // from an earlier call of g on this holder would otherwise remain.
        RadioItemBinding optionItem = optionsList.get(1);
        if (optionItem != null) {
            View content = optionItem.content;
            if (content != null) {
                content.setBackgroundResource(2131230920);
            }
        }
        RadioItemBinding optionItem2 = optionsList.get(2);
        if (optionItem2 != null) {
            View content = optionItem2.content;
            if (content != null) {
                content.setBackgroundResource(2131230920);
            }
        }
        RadioItemBinding optionItem3 = optionsList.get(3);
        if (optionItem3 != null) {
            View content = optionItem3.content;
            if (content != null) {
                content.setBackgroundResource(2131230920);
            }
        }
        RadioItemBinding optionItem4 = optionsList.get(4);
        if (optionItem4 != null) {
            View content = optionItem4.content;
            if (content != null) {
                content.setBackgroundResource(2131230920);
            }
        }

        // All four radios are hidden and unchecked so the branch below can show only the ones it
        // needs; without this, a holder could keep a checked radio from a question bound to it
        // earlier.
        RadioItemBinding radioItem1 = optionsList.get(1);
        if (radioItem1 != null) {
            MaterialRadioButton radioButton = radioItem1.radio;
            radioButton.setVisibility(View.INVISIBLE);
            radioButton.setChecked(false);
        }
        RadioItemBinding radioItem2 = optionsList.get(2);
        if (radioItem2 != null) {
            MaterialRadioButton radioButton = radioItem2.radio;
            radioButton.setVisibility(View.INVISIBLE);
            radioButton.setChecked(false);
        }
        RadioItemBinding radioItem3 = optionsList.get(3);
        if (radioItem3 != null) {
            MaterialRadioButton radioButton = radioItem3.radio;
            radioButton.setVisibility(View.INVISIBLE);
            radioButton.setChecked(false);
        }
        RadioItemBinding radioItem4 = optionsList.get(4);
        if (radioItem4 != null) {
            MaterialRadioButton radioButton = radioItem4.radio;
            radioButton.setVisibility(View.INVISIBLE);
            radioButton.setChecked(false);
        }

        // The branch is chosen by x7.j_2.a on the answer and the submitted answer. optionsList.get
        // unboxes these Integer values, so each must be non-null and a valid index of optionViews.
        boolean isCorrect = x7.j_2.a(model.getAnswer(), model.getSubmittedAnswer());
        View itemView = holder2.a;
        // In this branch only the answer option is marked: it gets background 2131230917 and a
        // visible, checked radio tinted with color 2131099755.
        if (isCorrect) {
            Integer answerIndex = model.getAnswer();
            x7.j_2.c(answerIndex);
            RadioItemBinding correctItem = optionsList.get(answerIndex);
            if (correctItem != null) {
                View content = correctItem.content;
                if (content != null) {
                    content.setBackgroundResource(2131230917);
                }
            }
            Integer answerIndex2 = model.getAnswer();
            x7.j_2.c(answerIndex2);
            RadioItemBinding selectedCorrect = optionsList.get(answerIndex2);
            if (selectedCorrect != null) {
                MaterialRadioButton radioButton = selectedCorrect.radio;
                // The tint is built as a single-color ColorStateList, with the color resolved
                // against the row view's context on each bind.
                radioButton.setButtonTintList(ColorStateList.valueOf(H.h_2.getColor(itemView.getContext(), 2131099755)));
                radioButton.setChecked(true);
                radioButton.setVisibility(View.VISIBLE);
            }
        } else {
            // show the correct answer unchecked and the submitted one checked
            Integer answerIndex = model.getAnswer();
            x7.j_2.c(answerIndex);
            RadioItemBinding correctAnswerItem = optionsList.get(answerIndex);
            if (correctAnswerItem != null) {
                View content = correctAnswerItem.content;
                if (content != null) {
                    content.setBackgroundResource(2131230917);
                }
            }
            Integer correctIndex = model.getAnswer();
            x7.j_2.c(correctIndex);
            RadioItemBinding correctRadioItem = optionsList.get(correctIndex);
            if (correctRadioItem != null) {
                MaterialRadioButton radioButton = correctRadioItem.radio;
                radioButton.setButtonTintList(ColorStateList.valueOf(H.h_2.getColor(itemView.getContext(), 2131099755)));
                radioButton.setChecked(false);
                radioButton.setVisibility(View.VISIBLE);
            }
            // Example: answer 2 and submitted 4 give option 2 background 2131230917 with a visible
            // unchecked radio, and option 4 background 2131230921 with a visible checked radio
            // tinted 2131099754. The submitted option is written after the answer option, so if
            // both indices were equal the submitted styling would win.
            Integer submittedIndex = model.getSubmittedAnswer();
            x7.j_2.c(submittedIndex);
            RadioItemBinding submittedWrongItem = optionsList.get(submittedIndex);
            if (submittedWrongItem != null) {
                View content = submittedWrongItem.content;
                if (content != null) {
                    content.setBackgroundResource(2131230921);
                }
            }
            Integer wrongIndex = model.getSubmittedAnswer();
            x7.j_2.c(wrongIndex);
            RadioItemBinding selectedWrongItem = optionsList.get(wrongIndex);
            if (selectedWrongItem != null) {
                MaterialRadioButton radioButton = selectedWrongItem.radio;
                radioButton.setButtonTintList(ColorStateList.valueOf(H.h_2.getColor(itemView.getContext(), 2131099754)));
                radioButton.setChecked(true);
                radioButton.setVisibility(View.VISIBLE);
            }
        }

        MaterialCardView root = (MaterialCardView) holder2.binding.bottomRightCorner;
        // Five listeners are created on every call and replace those set before, so each click
        // sees the current model and holder. The last argument is 0 for the bottomRightCorner card
        // and 1 to 4 for the options, in the same order as their labels.
        root.setOnClickListener(new QuizAudioClickListener(holder2.owner, model, holder2, 0));
        RadioItemBinding option1ItemBound = (RadioItemBinding) holder2.binding.bottomLeftCorner;
        option1ItemBound.card.setOnClickListener(new QuizAudioClickListener(holder2.owner, model, holder2, 1));
        RadioItemBinding option2ItemBound = (RadioItemBinding) holder2.binding.topLeftEdge;
        option2ItemBound.card.setOnClickListener(new QuizAudioClickListener(holder2.owner, model, holder2, 2));
        RadioItemBinding option3ItemBound = (RadioItemBinding) holder2.binding.topRightEdge;
        option3ItemBound.card.setOnClickListener(new QuizAudioClickListener(holder2.owner, model, holder2, 3));
        RadioItemBinding option4ItemBound = (RadioItemBinding) holder2.binding.bottomRightEdge;
        option4ItemBound.card.setOnClickListener(new QuizAudioClickListener(holder2.owner, model, holder2, 4));

        Log.e("tvItemOption", String.valueOf(holder2.b()));
    }

    @Override
    public final L0.e0_2 h(ViewGroup parent, int viewType) {
        // Inflates layout 2131558590 and looks up each required child with b2.i.n in a fixed
        // order. id always holds the ID of the lookup in progress, so when a lookup yields null
        // the code falls through to the exception, which names that view; lookups after it are not
        // attempted.
        View inflated = CollectionUtils.inflate(parent, "parent", 2131558590, parent, false);
        int id = R.id.imgAyahQuestion;
        AppCompatImageView imgQuestion = (AppCompatImageView) b2.i.n(inflated, R.id.imgAyahQuestion);
        if (imgQuestion != null) {
            id = R.id.item1Card;
            MaterialCardView card = (MaterialCardView) b2.i.n(inflated, R.id.item1Card);
            if (card != null) {
                ConstraintLayout root = (ConstraintLayout) inflated;
                id = R.id.item1Corner;
                View corner1 = b2.i.n(inflated, R.id.item1Corner);
                if (corner1 != null) {
                    RadioItemBinding item1Corner = RadioItemBinding.bind(corner1);
                    id = R.id.item2Corner;
                    View corner2 = b2.i.n(inflated, R.id.item2Corner);
                    if (corner2 != null) {
                        RadioItemBinding item2Corner = RadioItemBinding.bind(corner2);
                        id = R.id.item3Corner;
                        View corner3 = b2.i.n(inflated, R.id.item3Corner);
                        if (corner3 != null) {
                            RadioItemBinding item3Corner = RadioItemBinding.bind(corner3);
                            id = R.id.item4Corner;
                            View corner4 = b2.i.n(inflated, R.id.item4Corner);
                            if (corner4 != null) {
                                RadioItemBinding item4Corner = RadioItemBinding.bind(corner4);
                                id = R.id.linQuizControllers;
                                LinearLayoutCompat container = (LinearLayoutCompat) b2.i.n(inflated, R.id.linQuizControllers);
                                if (container != null) {
                                    id = R.id.linQuizContainer;
                                    ConstraintLayout quizContainer = (ConstraintLayout) b2.i.n(inflated, R.id.linQuizContainer);
                                    if (quizContainer != null) {
                                        id = R.id.tvAyahQuestion;
                                        MaterialTextView tvAyah = (MaterialTextView) b2.i.n(inflated, R.id.tvAyahQuestion);
                                        if (tvAyah != null) {
                                            id = R.id.tvCurrentQuestion;
                                            MaterialTextView tvCurrent = (MaterialTextView) b2.i.n(inflated, R.id.tvCurrentQuestion);
                                            if (tvCurrent != null) {
                                                id = R.id.tvCurrentQuestionPosition;
                                                MaterialTextView tvPosition = (MaterialTextView) b2.i.n(inflated, R.id.tvCurrentQuestionPosition);
                                                if (tvPosition != null) {
                                                    id = R.id.tvQuestionsSize;
                                                    MaterialTextView tvSize = (MaterialTextView) b2.i.n(inflated, R.id.tvQuestionsSize);
                                                    if (tvSize != null) {
                                                        // The ShapeHolder receives the root, the image, the
                                                        // card, the four option bindings in order 1 to 4,
                                                        // the quiz container and the four text views.
                                                        ShapeHolder shapeHolder = new ShapeHolder(root, imgQuestion, card, item1Corner, item2Corner, item3Corner, item4Corner, quizContainer, tvAyah, tvCurrent, tvPosition, tvSize);
                                                        return new QuizHolder(this, shapeHolder);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved id into a readable resource name for the exception
        // message.
        String resId = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
