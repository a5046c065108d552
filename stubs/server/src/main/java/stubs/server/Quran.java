// Stands in for: the Quran metadata held by the app's server (surahs, ayah numbering, juz boundaries).
package stubs.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Surah names and ayah counts (surahs.tsv), juz starts, and ayah numbering across the Quran. */
final class Quran {
    static final int SURAHS = 114;
    /** Where each juz starts: {surah, ayah}. */
    static final int[][] JUZ_START = {
        {1, 1}, {2, 142}, {2, 253}, {3, 93}, {4, 24}, {4, 148}, {5, 82}, {6, 111}, {7, 88}, {8, 41},
        {9, 93}, {11, 6}, {12, 53}, {15, 1}, {17, 1}, {18, 75}, {21, 1}, {23, 1}, {25, 21}, {27, 56},
        {29, 46}, {33, 31}, {36, 28}, {39, 32}, {41, 47}, {46, 1}, {51, 31}, {58, 1}, {67, 1}, {78, 1}};

    static final String[] name = new String[SURAHS + 1], transliteration = new String[SURAHS + 1],
        translation = new String[SURAHS + 1], revealed = new String[SURAHS + 1];
    static final int[] ayahCount = new int[SURAHS + 1];
    /** Number in the Quran of each surah's first ayah. */
    static final int[] firstNumber = new int[SURAHS + 2];
    static final int TOTAL_AYAHS;

    static {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Quran.class.getResourceAsStream("surahs.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("#")) continue;
                String[] f = line.split("\t");
                int n = Integer.parseInt(f[0]);
                name[n] = f[1]; transliteration[n] = f[2]; translation[n] = f[3]; revealed[n] = f[4];
                ayahCount[n] = Integer.parseInt(f[5]);
            }
        } catch (Exception e) {
            throw new IllegalStateException("surahs.tsv", e);
        }
        firstNumber[1] = 1;
        for (int s = 1; s <= SURAHS; s++) firstNumber[s + 1] = firstNumber[s] + ayahCount[s];
        TOTAL_AYAHS = firstNumber[SURAHS + 1] - 1;
    }

    static int number(int surah, int ayah) { return firstNumber[surah] + ayah - 1; }

    static int surahOf(int number) {
        int s = 1;
        while (s < SURAHS && firstNumber[s + 1] <= number) s++;
        return s;
    }

    static int juzOf(int surah, int ayah) {
        int n = number(surah, ayah), juz = 1;
        for (int j = 0; j < 30; j++) if (number(JUZ_START[j][0], JUZ_START[j][1]) <= n) juz = j + 1;
        return juz;
    }

    /** First and last ayah number (in the Quran) of a juz. */
    static int juzFirst(int juz) { return number(JUZ_START[juz - 1][0], JUZ_START[juz - 1][1]); }

    static int juzLast(int juz) { return juz == 30 ? TOTAL_AYAHS : juzFirst(juz + 1) - 1; }

    static boolean validSurah(int s) { return s >= 1 && s <= SURAHS; }

    static boolean validAyah(int s, int a) { return validSurah(s) && a >= 1 && a <= ayahCount[s]; }

    /** Every ayah as a record: number, numberinsurah, surah_number, juz_number. */
    static final List<Map<String, Object>> AYAHS = new ArrayList<>();

    static {
        for (int s = 1; s <= SURAHS; s++)
            for (int a = 1; a <= ayahCount[s]; a++) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", String.valueOf(number(s, a)));
                r.put("number", number(s, a));
                r.put("numberinsurah", a);
                r.put("surah_number", s);
                r.put("juz_number", juzOf(s, a));
                AYAHS.add(r);
            }
    }
}
