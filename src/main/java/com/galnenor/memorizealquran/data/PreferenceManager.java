/*
 * Keeps the app's settings and signed-in session data in one private SharedPreferences file behind
 * a single shared instance. init must run first with a Context: it caches the SharedPreferences
 * and one Editor in static fields, and every getter or setter that runs before that takes its null
 * branch instead of touching storage. Each getter reads one key with a fixed default, and each
 * setter writes one key through the shared editor and then calls apply. The user password is not
 * stored as given: setUserPass keeps a salted PBKDF2 string, which isUserPass later rehashes and
 * compares. The key strings are set once in the static initializer.
 */
package com.galnenor.memorizealquran.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Base64;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import x7.j_2;

/**
 * All state is static, so INSTANCE is only a handle, and every call through it reads and writes
 * the same prefs and editor. The private constructor keeps the static block's object the only
 * instance.
 */
public final class PreferenceManager {
   /**
    * Created in the static block before any key string is assigned; the constructor reads no key,
    * so that order does not affect it.
    */
   public static final PreferenceManager INSTANCE;
   /**
    * The one Editor made in init and reused by every setter, each of which puts a single key and
    * then calls apply on this same object. It stays null until init runs, so a setter that runs
    * first never writes.
    */
   private static SharedPreferences.Editor editor;
   /**
    * Assigned only by init. Each getter copies it into a local and takes the failure branch while
    * it is still null, so a read before init never falls back to a default.
    */
   private static SharedPreferences prefs;
   /**
    * File name passed to getSharedPreferences in init. Changing its text in the static block
    * points init at another, empty file, and every getter then returns its default.
    */
   private static String PREF_NAME;
   /**
    * Each field from here down holds the key under which one value is stored, and each is filled
    * in the static block. What lands on disk is the key text, not the field name: renaming a field
    * is harmless, but editing its string leaves values written under the old text unread.
    */
   private static String USER_ID;
   private static String USER_NAME;
   private static String THEME_POS;
   private static String THEME_MOOD;
   private static String IS_LOGGED_IN;
   private static String ACCESS_TOKEN;
   private static String REFRESH_TOKEN;
   private static String SELECTED_FILTER;
   private static String MEDIA_REPEAT_COUNT;
   private static String ENGLISH_TXT_SIZE;
   private static String ARABIK_TXT_SIZE;
   private static String AUTO_SCROLL;
   private static String PLAYBACK_SPEED;
   private static String USER_EMAIL;
   /**
    * Holds the salt:hash text that setUserPass writes, or an empty string; isUserPass parses it by
    * splitting at the colon.
    */
   private static String USER_PASS;
   private static String IS_SURAH_SAVED;
   private static String IS_JUZZ_SAVED;
   private static String REMEMBER_ME;
   private static String DATA_BACKUP_DATE;
   private static String DATA_BACKUP_SURAH;
   private static String DATA_BACKUP_JUZZ;
   private static String DATA_BACKUP_DASHBOARD;
   private static String IS_SKIPPED;
   private static String USER_MOBILE;
   private static String USER_UID;
   /**
    * Its key text is isFcmUpdatedToServer, which does not follow the field name, so trace stored
    * keys through the static block rather than by name.
    */
   private static String FCM_TOKEN_UPDATED;
   private static String APP_VERSION_NAME;
   private static String IS_REPEAT_ENABLED;
   private static String IS_SOCIAL_LOGIN;
   private static String PREF_TRANSLATION;
   private static String SELECTED_APP_LN;
   private static String CURRENT_SELECTED_LN_CODE;
   private static String CURRENT_SELECTED_LN_NAME;
   /**
    * A separate key from SELECTED_TN_NAME and SELECTED_TN_LN_NAME. The three are written by
    * different setters and nothing here keeps them in step.
    */
   private static String CURRENT_SELECTED_TN_NAME;
   private static String IMPORTRED_DB_INITED;
   /**
    * Read through getSelectedTnLnTag, which falls back to a database file name when this key is
    * unset.
    */
   private static String SELECTED_TN_LN;
   private static String IS_ENABLE_TRANSLATION;
   private static String ARABIC_FONT_SIZE;
   private static String TRANSLATION_FONT_SIZE;
   private static String PINNED_AYAH_NUMBER;
   private static String CURRENT_QURAN_FONT_POS;
   private static String SELECTED_TN_LN_NAME;
   private static String IS_DATA_RESTORED;
   private static String SELECTED_TN_NAME;
   private static String PREF_RECITER_AYAH;
   private static String PREF_RECITER_SURAH;
   private static String PREF_RECITER_ZIP;
   private static String PREF_RECITER_DATA_POS;
   private static String PREF_RECITER_NAME;
   private static String SINGLE_AUDIO_REPEAT_COUNT;
   private static String FULL_AUDIO_PLAYLIST_REPEAT_COUNT;
   private static String CURRENT_QURAN_RECITER_POS;
   private static String IS_MEDIA_MINIMIZED;
   private static String IS_FIRST_TIME_RECITE;
   private static String IS_READER_THEME_ENABLED;
   private static String PREF_RECITER_TN_NAME;
   private static String SHOULD_DATA_BACKUP;
   private static String LAST_BACKUP_TIME;

   private PreferenceManager() {
   }

   /**
    * Returns the read unchanged, as getUserMobile does. After setAppVersionName(null), putString
    * removes the key, and this returns the "" default.
    */
   public final String getAppVersionName() {
      SharedPreferences sharedPrefs = prefs;
      // This guard catches a call made before init. The throw null line ends the method there, so
      // the read below never runs on a null reference. Every getter and setter repeats this same
      // shape.
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getString(APP_VERSION_NAME, "");
      }
   }

   /**
    * An int with default 24. It is a different key and type from the float behind
    * getArabikTxtSize, so the two Arabic sizes can hold unrelated values.
    */
   public final int getArabicFontSize() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      }

      return sharedPrefs.getInt(ARABIC_FONT_SIZE, 24);
   }

   /**
    * A float with default 16.0. SharedPreferences throws ClassCastException when a key holds
    * another type, so this key must only ever be written by setArabikTxtSize's putFloat.
    */
   public final float getArabikTxtSize() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      }

      return sharedPrefs.getFloat(ARABIK_TXT_SIZE, 16.0F);
   }

   /**
    * Defaults to 3, not 0, so a fresh install reports position 3 until setCurrentAppLnPosition
    * stores something else.
    */
   public final int getCurrentAppLnPosition() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(SELECTED_APP_LN, 3);
      }
   }

   /**
    * String.valueOf wraps the read. With the non-null default "en", the result is the stored code
    * or "en"; only a null from getString would turn into the text null.
    */
   public final String getCurrentLanguageCode() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return String.valueOf(sharedPrefs.getString(CURRENT_SELECTED_LN_CODE, "en"));
      }
   }

   /**
    * Defaults to English. The matching setter calls its parameter lnCode, but what it stores under
    * this key is read back here as the language name.
    */
   public final String getCurrentLanguageName() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return String.valueOf(sharedPrefs.getString(CURRENT_SELECTED_LN_NAME, "English"));
      }
   }

   /**
    * Default 0, so an unset font position and a stored first position read back the same.
    */
   public final int getCurrentQuranFontPos() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(CURRENT_QURAN_FONT_POS, 0);
      }
   }

   /**
    * Default 0. This key is kept apart from the reciter data position read by
    * getPrefSelectedReciterDataPos, and each is changed only by its own setter.
    */
   public final int getCurrentQuranReciterPos() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(CURRENT_QURAN_RECITER_POS, 0);
      }
   }

   /**
    * Default 3 when unset. Neither this read nor setCurrentThemeMood checks the range, so any
    * stored int comes back as is.
    */
   public final int getCurrentThemeMood() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(THEME_MOOD, 3);
      }
   }

   /**
    * Returns -1 until setCurrentThemePosition stores a value, so a caller that indexes a list with
    * it must handle -1 first.
    */
   public final int getCurrentThemePosition() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(THEME_POS, -1);
      }
   }

   /**
    * Reads currentSelectedTnName with default English. getSelectedTnLnName reads selectedTnName, a
    * different key that also defaults to English, so the two can drift apart.
    */
   public final String getCurrentTranslationName() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return String.valueOf(sharedPrefs.getString(CURRENT_SELECTED_TN_NAME, "English"));
      }
   }

   /**
    * Returns the whole dashboard backup string as last stored by setDashboardBackup, or "" when
    * none has been saved.
    */
   public final String getDashboardBackup() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(DATA_BACKUP_DASHBOARD, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * An int with default 0. Whatever int setDataBackupDate stored comes back, and a stored 0
    * cannot be told apart from never set.
    */
   public final int getDataBackupDate() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(DATA_BACKUP_DATE, 0);
      }
   }

   /**
    * A float with default 14.0, two points below the 16.0 default of the Arabic text size.
    */
   public final float getEnglishTxtSize() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getFloat(ENGLISH_TXT_SIZE, 14.0F);
      }
   }

   /**
    * Default 1. It shares no key with getSingleAudioRepeatCount or getMediaRepeatCount, whose
    * defaults are 1 and 3.
    */
   public final int getFullAudioPlaylistRepeatCount() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(FULL_AUDIO_PLAYLIST_REPEAT_COUNT, 1);
      }
   }

   /**
    * The juzz backup string, or "" before setJuzzBackup has run. It is kept under its own key,
    * beside the surah and dashboard backups.
    */
   public final String getJuzzBackup() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(DATA_BACKUP_JUZZ, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * The ?: maps a null read to "", so callers always get a non-null string even though the
    * default is already "".
    */
   public final String getLastDataBackupTime() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(LAST_BACKUP_TIME, "");
         return value == null ? "" : value;
      }
   }

   /**
    * Returns the access token exactly as setMAccessToken stored it, or "" when none has been
    * saved. Nothing here checks it against isLoggedIn.
    */
   public final String getMAccessToken() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(ACCESS_TOKEN, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Same shape as getMAccessToken, but on the mRefreshToken key, which is written only by
    * setMRefreshToken.
    */
   public final String getMRefreshToken() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(REFRESH_TOKEN, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Default 3, the only repeat count here that does not default to 1.
    */
   public final int getMediaRepeatCount() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(MEDIA_REPEAT_COUNT, 3);
      }
   }

   /**
    * Returns -1 until a pinned ayah number is stored, so -1 means nothing is pinned, while 0 reads
    * back as a real stored number.
    */
   public final int getPinnedAyaNumber() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(PINNED_AYAH_NUMBER, -1);
      }
   }

   /**
    * Default 2. The int is returned as stored, with no conversion to a playback rate in this
    * class.
    */
   public final int getPlaybackSpeed() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(PLAYBACK_SPEED, 2);
      }
   }

   /**
    * Falls back to a fixed ayah reciter identifier. The ayah, surah and zip reciter getters use
    * three separate keys, so changing one leaves the others as they were.
    */
   public final String getPrefReciterAyah() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(PREF_RECITER_AYAH, "ar-audio-alafasy-ayah");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Falls back to a fixed surah reciter identifier when setPrefReciterSurah has not run.
    */
   public final String getPrefReciterSurah() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(PREF_RECITER_SURAH, "ar-audio-alafasy-48kbps");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Falls back to a fixed zip reciter identifier; it is written only by setPrefReciterZip.
    */
   public final String getPrefReciterZip() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(PREF_RECITER_ZIP, "ar-audio-alafasy-zip");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Default 0, independent of the separate current reciter position key.
    */
   public final int getPrefSelectedReciterDataPos() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(PREF_RECITER_DATA_POS, 0);
      }
   }

   /**
    * Falls back to a fixed reciter name until setPrefSelectedReciterName stores one.
    */
   public final String getPrefSelectedReciterName() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(PREF_RECITER_NAME, "Alafasi");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Defaults to "", unlike the other reciter getters, which have non-empty defaults.
    */
   public final String getPrefSelectedReciterTnNames() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(PREF_RECITER_TN_NAME, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Default "en", the same text as the current language code default but kept under a separate
    * prefTranslation key.
    */
   public final String getPrefTranslation() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(PREF_TRANSLATION, "en");
         j_2.c(value);
         return value;
      }
   }

   /**
    * false until setRememberMe(true) is called.
    */
   public final boolean getRememberMe() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(REMEMBER_ME, false);
      }
   }

   /**
    * Default 0; the stored int is returned without a range check.
    */
   public final int getSelectedFilter() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(SELECTED_FILTER, 0);
      }
   }

   /**
    * Reads selectedTnLNName with default "", using the same null-to-"" fallback as
    * getLastDataBackupTime.
    */
   public final String getSelectedTnLanguageName() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(SELECTED_TN_LN_NAME, "");
         return value == null ? "" : value;
      }
   }

   /**
    * Despite the Ln in its name, this reads selectedTnName. The default is English but the null
    * fallback is "", so those two paths give different text.
    */
   public final String getSelectedTnLnName() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(SELECTED_TN_NAME, "English");
         return value == null ? "" : value;
      }
   }

   /**
    * Reads selectedTnLN, whose default is a database file name. A null read gives "" instead of
    * that file name.
    */
   public final String getSelectedTnLnTag() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(SELECTED_TN_LN, "en_sahih_international_data.db");
         return value == null ? "" : value;
      }
   }

   /**
    * false until setShouldDataBackup(true) is called.
    */
   public final boolean getShouldDataBackup() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(SHOULD_DATA_BACKUP, false);
      }
   }

   /**
    * Default 1, the same as the full playlist count but under its own key.
    */
   public final int getSingleAudioRepeatCount() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(SINGLE_AUDIO_REPEAT_COUNT, 1);
      }
   }

   /**
    * The surah backup string, or "" before setSurahBackup has stored one.
    */
   public final String getSurahBackup() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(DATA_BACKUP_SURAH, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * An int with default 16. The Arabic font size counterpart defaults to 24.
    */
   public final int getTranslationFontSize() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getInt(TRANSLATION_FONT_SIZE, 16);
      }
   }

   /**
    * The stored email, or "". setUserEmail accepts null, which removes the key and brings this
    * default back.
    */
   public final String getUserEmail() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(USER_EMAIL, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Reads userId, which is a different key from the userUid read by getUserUID.
    */
   public final String getUserID() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(USER_ID, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Returned without the extra handling most string getters have. With the "" default, it still
    * comes back as "" once a null write has removed the key.
    */
   public final String getUserMobile() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getString(USER_MOBILE, "");
      }
   }

   /**
    * Defaults to the text Quest when no user name has been stored.
    */
   public final String getUserName() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(USER_NAME, "Quest");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Returns the stored salt:hash text, never the password itself, or "" when none is set.
    * isUserPass builds on this read.
    */
   public final String getUserPass() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(USER_PASS, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Reads userUid, which only setUserUID writes.
    */
   public final String getUserUID() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         String value = sharedPrefs.getString(USER_UID, "");
         j_2.c(value);
         return value;
      }
   }

   /**
    * Mode 0 is Context.MODE_PRIVATE. It caches the SharedPreferences and a single Editor, and
    * every other method depends on that. Calling it again replaces both static fields.
    */
   public final void init(Context context) {
      j_2.f(context, "context");
      SharedPreferences sharedPref = context.getSharedPreferences(PREF_NAME, 0);
      j_2.e(sharedPref, "getSharedPreferences(...)");
      prefs = sharedPref;
      Editor prefsEditor = sharedPref.edit();
      j_2.e(prefsEditor, "edit(...)");
      editor = prefsEditor;
   }

   /**
    * false until setAutoScroll(true) is called.
    */
   public final boolean isAutoScroll() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(AUTO_SCROLL, false);
      }
   }

   /**
    * false until setDataRestored(true); nothing here sets it back on its own.
    */
   public final boolean isDataRestored() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_DATA_RESTORED, false);
      }
   }

   /**
    * Reads the key isFcmUpdatedToServer, default false.
    */
   public final boolean isFCMTokenUpdated() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(FCM_TOKEN_UPDATED, false);
      }
   }

   /**
    * Defaults to false, so before any write a caller gets false rather than a first-time signal.
    */
   public final boolean isFirstTimeRecite() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_FIRST_TIME_RECITE, false);
      }
   }

   /**
    * Reads importedDbInited, default false, written only by setImportedDbInited.
    */
   public final boolean isImportedDbInited() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IMPORTRED_DB_INITED, false);
      }
   }

   /**
    * false until setJuzzSavedToLocal(true); it is not derived from whether a juzz backup string
    * exists.
    */
   public final boolean isJuzzSavedToLocal() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_JUZZ_SAVED, false);
      }
   }

   /**
    * Reads only the stored flag. It is not derived from the tokens, so it and getMAccessToken can
    * disagree unless callers update both.
    */
   public final boolean isLoggedIn() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_LOGGED_IN, false);
      }
   }

   /**
    * false until setMediaMinimized(true) is called.
    */
   public final boolean isMediaMinimized() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_MEDIA_MINIMIZED, false);
      }
   }

   /**
    * Default false. It is separate from the repeat counts, which keep their stored values either
    * way.
    */
   public final boolean isPlayRepeatEnabled() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_REPEAT_ENABLED, false);
      }
   }

   /**
    * false until setReaderThemeEnabled(true) is called.
    */
   public final boolean isReaderThemeEnabled() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_READER_THEME_ENABLED, false);
      }
   }

   /**
    * false until setSkipped(true) is called.
    */
   public final boolean isSkipped() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_SKIPPED, false);
      }
   }

   /**
    * false until setSocialLogin(true) is called.
    */
   public final boolean isSocialLogin() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_SOCIAL_LOGIN, false);
      }
   }

   /**
    * false until setSurahSavedToLocal(true); it is not linked to the surah backup string.
    */
   public final boolean isSurahSavedToLocal() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_SURAH_SAVED, false);
      }
   }

   /**
    * The only boolean here that defaults to true, so translation reads as enabled on a fresh
    * install.
    */
   public final boolean isTranslationEnabled() {
      SharedPreferences sharedPrefs = prefs;
      if (sharedPrefs == null) {
         j_2.m("prefs");
         throw null;
      } else {
         return sharedPrefs.getBoolean(IS_ENABLE_TRANSLATION, true);
      }
   }

   /**
    * Puts the value and applies it. apply updates the in-memory map at once and writes to disk in
    * the background, so a getter right after sees the new value. A null argument removes the key,
    * because putString with null acts as remove.
    */
   public final void setAppVersionName(String value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(APP_VERSION_NAME, value);
         // The editor field is read again before apply, so the null guard runs a second time. Both
         // put and apply go to the same object unless init replaces it in between.
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * No range check: 0 or a negative size is stored and returned as is by getArabicFontSize.
    */
   public final void setArabicFontSize(int value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(ARABIC_FONT_SIZE, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes with putFloat, which matches getArabikTxtSize's getFloat; a mismatched type would make
    * that read throw.
    */
   public final void setArabikTxtSize(float value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putFloat(ARABIK_TXT_SIZE, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * One boolean per call; each call runs its own apply.
    */
   public final void setAutoScroll(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(AUTO_SCROLL, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Any int is accepted. Storing 3 cannot be told apart from the unset default.
    */
   public final void setCurrentAppLnPosition(int value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(SELECTED_APP_LN, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes only the code. The language name and the app language position are separate keys, and
    * a caller must set them as well if they are to match.
    */
   public final void setCurrentLanguageCode(String lnCode) {
      j_2.f(lnCode, "lnCode");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(CURRENT_SELECTED_LN_CODE, lnCode);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * The parameter is named lnCode, but the value is stored under the current language name key
    * and read back by getCurrentLanguageName.
    */
   public final void setCurrentLanguageName(String lnCode) {
      j_2.f(lnCode, "lnCode");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(CURRENT_SELECTED_LN_NAME, lnCode);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Storing 0 makes the font position indistinguishable from never set.
    */
   public final void setCurrentQuranFontPos(int value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(CURRENT_QURAN_FONT_POS, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Leaves the reciter data position and the reciter identifiers unchanged.
    */
   public final void setCurrentQuranReciterPos(int value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(CURRENT_QURAN_RECITER_POS, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Any int is stored; getCurrentThemeMood returns it without a check.
    */
   public final void setCurrentThemeMood(int value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(THEME_MOOD, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Storing -1 makes the theme position read back the same as never set.
    */
   public final void setCurrentThemePosition(int value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(THEME_POS, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes currentSelectedTnName only; selectedTnName and selectedTnLNName keep their old values.
    */
   public final void setCurrentTranslationName(String lnCode) {
      j_2.f(lnCode, "lnCode");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(CURRENT_SELECTED_TN_NAME, lnCode);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Replaces the whole dashboard backup string, with no merge with the old value.
    */
   public final void setDashboardBackup(String data) {
      j_2.f(data, "data");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(DATA_BACKUP_DASHBOARD, data);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Stores the int as given; a 0 reads back like never set.
    */
   public final void setDataBackupDate(int date) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(DATA_BACKUP_DATE, date);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * A single flag write; restore work itself is not done here.
    */
   public final void setDataRestored(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_DATA_RESTORED, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes with putFloat to match getEnglishTxtSize's getFloat.
    */
   public final void setEnglishTxtSize(float value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putFloat(ENGLISH_TXT_SIZE, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes the isFcmUpdatedToServer key.
    */
   public final void setFCMTokenUpdated(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(FCM_TOKEN_UPDATED, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * One flag per call, applied straight away.
    */
   public final void setFirstTimeRecite(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_FIRST_TIME_RECITE, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Any int is stored, including 0 or negatives.
    */
   public final void setFullAudioPlaylistRepeatCount(int count) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(FULL_AUDIO_PLAYLIST_REPEAT_COUNT, count);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes importedDbInited; isImportedDbInited reads it back.
    */
   public final void setImportedDbInited(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IMPORTRED_DB_INITED, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Replaces the juzz backup string in full.
    */
   public final void setJuzzBackup(String data) {
      j_2.f(data, "data");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(DATA_BACKUP_JUZZ, data);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Sets the flag only; it does not touch the juzz backup string.
    */
   public final void setJuzzSavedToLocal(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_JUZZ_SAVED, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Stores the text as given. getLastDataBackupTime returns it, or "" once the key is gone.
    */
   public final void setLastDataBackupTime(String tn) {
      j_2.f(tn, "tn");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(LAST_BACKUP_TIME, tn);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes only the flag; tokens and user fields are left as they were.
    */
   public final void setLoggedIn(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_LOGGED_IN, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Stores the token string as passed under mAccessToken.
    */
   public final void setMAccessToken(String sessionToken) {
      j_2.f(sessionToken, "sessionToken");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(ACCESS_TOKEN, sessionToken);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Stores the token under mRefreshToken, independent of the access token.
    */
   public final void setMRefreshToken(String refreshToken) {
      j_2.f(refreshToken, "refreshToken");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(REFRESH_TOKEN, refreshToken);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes isMediaMinimized for isMediaMinimized to read.
    */
   public final void setMediaMinimized(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_MEDIA_MINIMIZED, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Any int is accepted; storing 3 matches the unset default.
    */
   public final void setMediaRepeatCount(int count) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(MEDIA_REPEAT_COUNT, count);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Storing -1 makes the pin read back like never set.
    */
   public final void setPinnedAyaNumber(int value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(PINNED_AYAH_NUMBER, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes the repeat flag without touching any repeat count.
    */
   public final void setPlayRepeatEnabled(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_REPEAT_ENABLED, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Stores the int as given, with no bound check.
    */
   public final void setPlaybackSpeed(int speed) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(PLAYBACK_SPEED, speed);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * The parameter is called reciterName, but it is stored as the ayah reciter identifier read by
    * getPrefReciterAyah.
    */
   public final void setPrefReciterAyah(String reciterName) {
      j_2.f(reciterName, "reciterName");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(PREF_RECITER_AYAH, reciterName);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes only the surah reciter key; the ayah and zip keys are unchanged.
    */
   public final void setPrefReciterSurah(String reciterName) {
      j_2.f(reciterName, "reciterName");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(PREF_RECITER_SURAH, reciterName);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes only the zip reciter key.
    */
   public final void setPrefReciterZip(String reciterName) {
      j_2.f(reciterName, "reciterName");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(PREF_RECITER_ZIP, reciterName);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Any int is stored, independent of the current reciter position.
    */
   public final void setPrefSelectedReciterDataPos(int value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(PREF_RECITER_DATA_POS, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * The parameter is named dataPos, but it is a string stored under the reciter name key, not the
    * data position.
    */
   public final void setPrefSelectedReciterName(String dataPos) {
      j_2.f(dataPos, "dataPos");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(PREF_RECITER_NAME, dataPos);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Stores the text as passed; getPrefSelectedReciterTnNames returns it or "".
    */
   public final void setPrefSelectedReciterTnNames(String names) {
      j_2.f(names, "names");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(PREF_RECITER_TN_NAME, names);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes prefTranslation, separate from the language code key.
    */
   public final void setPrefTranslation(String tnName) {
      j_2.f(tnName, "tnName");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(PREF_TRANSLATION, tnName);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * One flag write, applied at once.
    */
   public final void setReaderThemeEnabled(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_READER_THEME_ENABLED, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Only the flag is stored; no credentials are written here.
    */
   public final void setRememberMe(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(REMEMBER_ME, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Any int is stored; getSelectedFilter returns it as is.
    */
   public final void setSelectedFilter(int selectedFilter) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(SELECTED_FILTER, selectedFilter);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes selectedTnLNName, the key getSelectedTnLanguageName reads.
    */
   public final void setSelectedTnLanguageName(String tn) {
      j_2.f(tn, "tn");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(SELECTED_TN_LN_NAME, tn);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes selectedTnName, which getSelectedTnLnName reads despite the differing name.
    */
   public final void setSelectedTnLnName(String tn) {
      j_2.f(tn, "tn");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(SELECTED_TN_NAME, tn);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes selectedTnLN; getSelectedTnLnTag reads it back.
    */
   public final void setSelectedTnLnTag(String tn) {
      j_2.f(tn, "tn");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(SELECTED_TN_LN, tn);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * One flag write; no backup is started here.
    */
   public final void setShouldDataBackup(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(SHOULD_DATA_BACKUP, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Any int is stored, separate from the playlist and media counts.
    */
   public final void setSingleAudioRepeatCount(int count) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(SINGLE_AUDIO_REPEAT_COUNT, count);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * One flag write, applied at once.
    */
   public final void setSkipped(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_SKIPPED, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Sets only the flag; the tokens and login state are separate keys.
    */
   public final void setSocialLogin(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_SOCIAL_LOGIN, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Replaces the whole surah backup string.
    */
   public final void setSurahBackup(String data) {
      j_2.f(data, "data");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(DATA_BACKUP_SURAH, data);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Sets the flag only; the surah backup string is not changed.
    */
   public final void setSurahSavedToLocal(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_SURAH_SAVED, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Storing false overrides the true default of isTranslationEnabled.
    */
   public final void setTranslationEnabled(boolean value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putBoolean(IS_ENABLE_TRANSLATION, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * No bound check on the stored size.
    */
   public final void setTranslationFontSize(int value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putInt(TRANSLATION_FONT_SIZE, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Not checked before the put; null removes the key, after which getUserEmail returns "".
    */
   public final void setUserEmail(String value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(USER_EMAIL, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Writes userId; userUid is left untouched.
    */
   public final void setUserID(String userID) {
      j_2.f(userID, "userID");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(USER_ID, userID);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * As with setUserEmail, null removes the key and getUserMobile falls back to "".
    */
   public final void setUserMobile(String value) {
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(USER_MOBILE, value);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Once stored, the name replaces the Quest default in getUserName.
    */
   public final void setUserName(String userName) {
      j_2.f(userName, "userName");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(USER_NAME, userName);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /**
    * Each non-empty call draws a fresh random salt, so storing the same password twice gives
    * different text. Only isUserPass can check a password against it.
    */
   public final void setUserPass(String pass) {
      j_2.f(pass, "pass");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         // Only a salted PBKDF2 hash of the password is kept; "" still means none is set.
         currentEditor.putString(USER_PASS, pass.length() == 0 ? "" : hashPass(pass, null));
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   /** Whether pass is the password whose hash setUserPass stored. */
   public final boolean isUserPass(String pass) {
      // The stored form is, for example, 24 Base64 characters of salt, a colon, then 44 of hash,
      // 69 characters in all.
      String stored = getUserPass();
      // Base64 text never contains a colon, so the first colon ends the salt. On "" or on text
      // with no colon, indexOf gives -1.
      int split = stored.indexOf(':');
      // split > 0 also rejects a colon at position 0, and the short-circuit skips hashing, so an
      // empty stored value returns false for any pass, "" included. Otherwise the stored salt is
      // decoded, the candidate is rehashed with it, and the whole salt:hash text is compared. A
      // salt part that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
      return split > 0 && stored.equals(hashPass(pass, Base64.decode(stored.substring(0, split), Base64.NO_WRAP)));
   }

   /**
    * Produces salt:hash text. A null salt draws a new one, while a given salt reproduces an
    * earlier result for the same pass.
    */
   private static String hashPass(String pass, byte[] salt) {
      // setUserPass passes null to get a new salt; isUserPass passes the decoded stored salt so
      // that a matching pass gives identical text.
      if (salt == null) {
         // 16 salt bytes encode to 24 Base64 characters, ending in two = pad characters.
         salt = new byte[16];
         new SecureRandom().nextBytes(salt);
      }
      try {
         // HMAC-SHA1 based PBKDF2 with 10000 iterations and a 256-bit key length yields 32 bytes,
         // which encode to 44 Base64 characters.
         byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                 .generateSecret(new PBEKeySpec(pass.toCharArray(), salt, 10000, 256)).getEncoded();
         // NO_WRAP keeps both parts free of line breaks, so the stored value is one line and the
         // single colon divides salt from hash.
         return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
      } catch (GeneralSecurityException e) {
         // A missing algorithm or a rejected key spec becomes an unchecked IllegalStateException,
         // so setUserPass and isUserPass throw instead of storing or comparing.
         throw new IllegalStateException(e);
      }
   }

   /**
    * Writes userUid, which is independent of the userId written by setUserID.
    */
   public final void setUserUID(String uid) {
      j_2.f(uid, "uid");
      Editor currentEditor = editor;
      if (currentEditor == null) {
         j_2.m("editor");
         throw null;
      } else {
         currentEditor.putString(USER_UID, uid);
         currentEditor = editor;
         if (currentEditor == null) {
            j_2.m("editor");
            throw null;
         } else {
            currentEditor.apply();
         }
      }
   }

   static {
      // The instance is made first. The key strings below are used only inside methods, and class
      // initialization finishes before any outside call runs, so they are all set by then.
      PreferenceManager instance = new PreferenceManager();
      INSTANCE = instance;
      // The file name init opens; every key below lives in this one file.
      PREF_NAME = "MemorizeQuranApp";
      USER_ID = "userId";
      USER_NAME = "userName";
      THEME_POS = "ThemePos";
      THEME_MOOD = "ThemeMood";
      IS_LOGGED_IN = "isLoggedIn";
      ACCESS_TOKEN = "mAccessToken";
      REFRESH_TOKEN = "mRefreshToken";
      SELECTED_FILTER = "selectedFilter";
      MEDIA_REPEAT_COUNT = "mediaRepeatCount";
      ENGLISH_TXT_SIZE = "englishTxtSize";
      ARABIK_TXT_SIZE = "arabikTxtSize";
      AUTO_SCROLL = "autoScroll";
      PLAYBACK_SPEED = "playbackSpeed";
      USER_EMAIL = "userEmail";
      USER_PASS = "userPass";
      IS_SURAH_SAVED = "isSurahSaved";
      IS_JUZZ_SAVED = "isJuzzSaved";
      REMEMBER_ME = "rememberMe";
      DATA_BACKUP_DATE = "dataBackupDate";
      DATA_BACKUP_SURAH = "dataBackupSurah";
      DATA_BACKUP_JUZZ = "dataBackupJuzz";
      DATA_BACKUP_DASHBOARD = "dataBackupDashboard";
      IS_SKIPPED = "isSkipped";
      USER_MOBILE = "userMobile";
      USER_UID = "userUid";
      // The key text here differs from the field name FCM_TOKEN_UPDATED.
      FCM_TOKEN_UPDATED = "isFcmUpdatedToServer";
      APP_VERSION_NAME = "appVersionName";
      IS_REPEAT_ENABLED = "isRepeatEnabled";
      IS_SOCIAL_LOGIN = "isSocialLogin";
      PREF_TRANSLATION = "prefTranslation";
      SELECTED_APP_LN = "selectedAppLn";
      CURRENT_SELECTED_LN_CODE = "currentSelectedLnCode";
      CURRENT_SELECTED_LN_NAME = "currentSelectedLnName";
      CURRENT_SELECTED_TN_NAME = "currentSelectedTnName";
      // The field's spelling does not matter; importedDbInited is the text on disk.
      IMPORTRED_DB_INITED = "importedDbInited";
      SELECTED_TN_LN = "selectedTnLN";
      IS_ENABLE_TRANSLATION = "isTranslationEnabled";
      ARABIC_FONT_SIZE = "arabicFontSize";
      TRANSLATION_FONT_SIZE = "translationFontSize";
      PINNED_AYAH_NUMBER = "pinnedAyahNumber";
      CURRENT_QURAN_FONT_POS = "currentQuranFontPos";
      SELECTED_TN_LN_NAME = "selectedTnLNName";
      IS_DATA_RESTORED = "isDataRestored";
      // The key text selectedTnName is read by getSelectedTnLnName, not by
      // getCurrentTranslationName.
      SELECTED_TN_NAME = "selectedTnName";
      PREF_RECITER_AYAH = "prefReciterAyah";
      PREF_RECITER_SURAH = "prefReciterSurah";
      PREF_RECITER_ZIP = "prefReciterZip";
      PREF_RECITER_DATA_POS = "prefReciterDataPos";
      PREF_RECITER_NAME = "prefReciterName";
      SINGLE_AUDIO_REPEAT_COUNT = "singleAudioRepeatCount";
      FULL_AUDIO_PLAYLIST_REPEAT_COUNT = "fullAudioPlaylistRepeatCount";
      CURRENT_QURAN_RECITER_POS = "currentQuranReciterPos";
      IS_MEDIA_MINIMIZED = "isMediaMinimized";
      IS_FIRST_TIME_RECITE = "isFirstTimeRecite";
      IS_READER_THEME_ENABLED = "isReaderThemeEnabled";
      PREF_RECITER_TN_NAME = "prefReciterTnName";
      SHOULD_DATA_BACKUP = "shouldDataBackup";
      // The last key. A new setting needs a field above, a string here, and a getter and setter
      // pair following the same guard pattern.
      LAST_BACKUP_TIME = "lastBackupTime";
   }
}
