/*
 * Holds one juz number from an exam's juz list. equals compares only that number, and hashCode
 * returns it unchanged, so juz 30 hashes to 30.
 */
package app.graphql;

public final class JuzMap {
  public final int juzNumber;

  public JuzMap(int juzNumber) {
    this.juzNumber = juzNumber;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof JuzMap))
      return false; 
    JuzMap juzMap = (JuzMap)other;
    return (this.juzNumber != juzMap.juzNumber) ? false : true;
  }

  public int hashCode() {
    return this.juzNumber;
  }

  public String toString() {
    return "Juz_map(juz_number=" + this.juzNumber + ')';
  }
}
