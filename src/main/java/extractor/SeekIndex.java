/*
 * Keeps parallel arrays of byte offsets and timestamp indices for a track and turns a seek time
 * into SeekMap points. sampleRange converts the time into the timestamp unit, finds the floor
 * entry with a binary search and builds the points through sampleAt. The constructor also derives
 * two int codec tags from the codec number and variant.
 */
package extractor;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Index of sample positions and their times, used to find seek points.
 */
public final class SeekIndex {

  public final long duration;
  public final int timescale;
  public final TrackOutput track;

  public int lastPosition;
  public int lastOffset;
  public int lastSize;
  public long[] offsets;
  public int[] timestamps;
  public int lastIndex;

  public int lastTimestamp;
  public final int codecTag;
  public final int codecTagVariant;

  public SeekIndex(
      int codec,
      int variant,
      long duration,
      int timescale,
      TrackOutput track
  ) {
    // Only variants 1 and 2 are accepted; the tag prefix and codecTagVariant below depend on which
    // one is passed.
    Assertions.checkArgument(variant == 1 || variant == 2);
    this.duration = duration;
    this.timescale = timescale;
    this.track = track;
    // The two ASCII digits of codec, ones digit in the higher byte, joined with a tag prefix.
    this.codecTag = digitsIntUtf8((codec % 10) + 48, (codec / 10) + 48) | (variant == 2 ? 1667497984 : 1651965952);
    // Uses the same digit pair as codecTag, which forms two digits only for codec 0 to 99; for
    // codec 12 the ones digit gives 50 and the tens digit 49, so the pair is (50 << 8) | 49 =
    // 12849 before the prefix. Variant 1 leaves -1.
    this.codecTagVariant = variant == 2 ? (digitsIntUtf8((codec % 10) + 48, (codec / 10) + 48) | 0x62640000) : -1;
    // Both arrays start with room for 512 entries, and index i in one belongs with index i in the
    // other.
    this.offsets = new long[512];
    this.timestamps = new int[512];
  }


  public SeekPoint sampleAt(int idx) {
    // duration * 1 / timescale is integer division done first, e.g. 1000 / 3 = 333 per unit, and
    // that value is then multiplied by the stored timestamp.
    return new SeekPoint(duration * 1 / timescale * timestamps[idx], offsets[idx]);
  }

  public SeekMap.SeekPoints sampleRange(long time) {
    // Divides by the same per-unit value sampleAt uses, so idx is in the units stored in
    // timestamps.
    int idx = (int) (time / (duration * 1 / timescale));
    // With inclusive and stayInBounds both true, binarySearchFloor returns the last index whose
    // value is at most idx, or 0 when idx is below every entry.
    int guessed = Util.binarySearchFloor(timestamps, idx, true, true);
    if (timestamps[guessed] == idx) {
      SeekPoint offset = sampleAt(guessed);
      return new SeekMap.SeekPoints(offset, offset);
    }
    var before = sampleAt(guessed);
    // Without an exact match, the floor point is paired with the next entry if that index lies
    // inside offsets; otherwise the floor point is used for both.
    return guessed + 1 < offsets.length ?
        new SeekMap.SeekPoints(before, sampleAt(guessed + 1)) :
        new SeekMap.SeekPoints(before, before);
  }

  private int digitsIntUtf8(int i, int j) {
    return (i << 8) | j;
  }
}
