/*
 * Takes a six-value surah selection and writes it into an AddPlanFragment, as the plan's source
 * range in mode 0 or as its target range in any other mode. Each branch builds a label from two
 * string resources and the digit-converted ayahStart and startMinute. It shows that label with the
 * surah name in a pair of text views, then copies the five ints into the fragment fields that
 * SavePlanCoroutine later reads.
 */
package app.bookmarkui;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.utils.VariousTask;

import app.graphql.response.GraphQlUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.PlayerBinding;

public final class SurahSelectionAction extends Lambda implements w7.t_2 {
    public final int mode; // source/target mode selector
    public final AddPlanFragment owner; // outer fragment reference
    public SurahSelectionAction(AddPlanFragment fragment, int mode) {
        super(6); // function arity
        this.mode = mode;
        this.owner = fragment;
    }
    // invoked on source plan action
    public final void invokeSource(String surahName, int surahNumber,
                                   int ayahStart, int ayahEnd,
                                   int startMinute, int endMinute) {
        Intrinsics.checkNotNullParameter(surahName, "surahName");

        AddPlanFragment fragment = this.owner;

        String header = fragment.getString(2132017816);

        String formattedNumber = VariousTask.INSTANCE.convertDigit(
                String.valueOf(ayahStart)
        );

        String ayahLabel = fragment.getString(2132017233);

        String formattedRange = VariousTask.INSTANCE.convertDigit(
                String.valueOf(startMinute)
        );

        // The label reads: header, a space, the converted ayahStart, a comma and space, ayahLabel,
        // then, through appendTwoStrings, a space and the converted startMinute.
        String combined = GraphQlUtils.appendTwoStrings(
                new StringBuilder().append(header).append(" ").append(formattedNumber).append(", ").append(ayahLabel),
                " ",
                formattedRange
        );

        PlayerBinding binding = fragment.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.titleText.setText(combined);

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.artistText.setText(surahName);

        // The fields are used as plain storage slots. For example, arguments (name, 2, 1, 7, 10,
        // 20) leave startMinute 2, endHour 1, endMinute 7, dayStart 10 and startHour 20.
        fragment.startMinute = surahNumber;
        fragment.endHour = ayahStart;
        fragment.endMinute = ayahEnd;
        fragment.dayStart = startMinute;
        fragment.startHour = endMinute;
    }
    // invoked on target plan action
    public final void invokeTarget(String surahName, int surahNumber,
                                   int ayahStart, int ayahEnd,
                                   int startMinute, int endMinute) {
        Intrinsics.checkNotNullParameter(surahName, "surahName");

        AddPlanFragment fragment = this.owner;

        String header = fragment.getString(2132017816);

        String formattedNumber = VariousTask.INSTANCE.convertDigit(
                String.valueOf(ayahStart)
        );

        String ayahLabel = fragment.getString(2132017233);

        String formattedRange = VariousTask.INSTANCE.convertDigit(
                String.valueOf(startMinute)
        );

        String combined = GraphQlUtils.appendTwoStrings(
                new StringBuilder().append(header).append(" ").append(formattedNumber).append(", ").append(ayahLabel),
                " ",
                formattedRange
        );

        PlayerBinding binding = fragment.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((MaterialTextView) binding.progress).setText(combined);

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((MaterialTextView) binding.scroll).setText(surahName);

        // Same shape as the source branch, but into the target fields: (name, 2, 1, 7, 10, 20)
        // gives selectedStart 2, selectedEnd 1, selectedMax 7, selectedRepeat 10 and dayEnd 20.
        fragment.selectedStart = surahNumber;
        fragment.selectedEnd = ayahStart;
        fragment.selectedMax = ayahEnd;
        fragment.selectedRepeat = startMinute;
        fragment.dayEnd = endMinute;
    }
    /**
     * p1 must be a String and p2 to p6 must be non-null, since they are cast and unboxed. Mode 0
     * picks the source branch, and every other value picks the target branch.
     */
    @Override
    public final void e(
            Object p1,
            Integer p2,
            Integer p3,
            Integer p4,
            Integer p5,
            Integer p6
    ) {

        switch (mode) {

            case 0:
                invokeSource(
                        (String) p1,
                        p2,
                        p3,
                        p4,
                        p5,
                        p6
                );
                break;

            default:
                invokeTarget(
                        (String) p1,
                        p2,
                        p3,
                        p4,
                        p5,
                        p6
                );
        }
    }
}
