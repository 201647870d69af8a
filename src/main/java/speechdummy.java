/**
 * Placeholder text set that answers "Dummy" for every caption and every description index, except
 * that gTheValue passes its text through.
 */
class speechdummy extends speech {
  /**
   * Returns the argument itself rather than "Dummy", so gTheValue("L") yields "L".
   */
  public        String  gTheValue(String szoveg){return szoveg;};
  public        String  calc(){return new String("Dummy");};
  public        String  gLongEx(int mit){return new String("Dummy");};
  public        String  notation(){return new String("Dummy");};
  public        String  value(){return new String("Dummy");};
  public        String  description(){return new String("Dummy");};
  public        String  authors(){return new String("Dummy");};
  public        String  close(){return new String("Dummy");};
  public        String  extrapar(){return new String("Dummy");};
  public        String  extrares(){return new String("Dummy");};
  public        String  classes(){return new String("Dummy");};
};
