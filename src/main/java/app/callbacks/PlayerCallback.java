package app.callbacks;

import kotlin.jvm.internal.Lambda;

/** The surah/ayah picker's result callback (w7.t_2) as a Lambda; onAyahSelected is its invoke. */
public abstract class PlayerCallback extends Lambda implements w7.t_2 {
    public PlayerCallback() {
        super(6);
    }

    public abstract void onAyahSelected(Object surahName, int juzNo, int surahNumber, int ayahNoInQuran, int ayahNoInSurah, int quranIndexNo);

    @Override
    public void e(Object p1, Integer p2, Integer p3, Integer p4, Integer p5, Integer p6) {
        onAyahSelected(p1, p2, p3, p4, p5, p6);
    }
}
