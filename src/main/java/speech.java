/**
 * Abstract text set for a queueing-model interface, where every string is an HTML fragment using
 * numeric character entities and sub/sup tags. Subclasses supply fixed captions through the
 * abstract methods and long explanations through gLongEx. The base class supplies short symbols
 * through gShort, and neither subclass here overrides it. gShort and gLongEx share one integer
 * index space, so index 2 gives the arrival-rate symbol from gShort and that symbol's explanation
 * from gLongEx. An unknown index never throws: gShort answers "?" and each subclass falls back to
 * its own default text.
 */
public abstract class speech {
  /**
   * Builds a caption around the given text. The subclass decides the wording: one echoes the text
   * unchanged and another prefixes it.
   */
  public abstract String  gTheValue(String szoveg);
  public abstract String  calc();
  /**
   * Returns the long explanation for an index from the same index space as gShort. Error indices
   * 500 and above carry messages here, where gShort has only placeholders.
   */
  public abstract String  gLongEx(int mit);
  public abstract String  notation();
  public abstract String  value();
  public abstract String  description();
  public abstract String  authors();
  public abstract String  close();
  public abstract String  extrapar();
  public abstract String  extrares();
  public abstract String  classes();
  /**
   * Each call builds a new String object, so two results are equal by equals() but not by ==.
   * Rendering the subscripts and superscripts needs a component that interprets HTML, because the
   * result is plain markup text.
   */
  public        String  gShort(int mit){
    /*
     * Short HTML symbol for each index:
     * 0-10    system parameters
     * 20-62   results and probabilities
     * 90-102  extra input parameters
     * 200-215 per-class values
     * 500-509 placeholders (their texts are given by gLongEx)
     * 511-536 further symbols
     */
    switch (mit) {
      case 0:   return new String("W<sub>s</sub>");
      // Lone Greek letters carry a trailing &nbsp; that the Latin symbols lack, so keep that
      // padding when adding another Greek symbol.
      case 1:   return new String("&#956;&nbsp;"); 
      case 2:   return new String("&#955;&nbsp;");
      case 3:   return new String("c");
      case 4:   return new String("K");
      case 5:   return new String("&#945;&nbsp;");
      case 6:   return new String("&#946;&nbsp;");
      case 7:   return new String("k");
      case 8:   return new String("&#956;<sub>1</sub>");
      case 9:   return new String("&#956;<sub>2</sub>");
      case 10:  return new String("&#960;<sub>0</sub>");
      case 20:  return new String("&#961;&nbsp;");
      case 21:  return new String("L");
      case 22:  return new String("L<sub>q</sub>");
      case 23:  return new String("W");
      case 24:  return new String("W<sub>q</sub>");
      case 25:  return new String("W[q|q>0]");
      case 26:  return new String("&#955;<sub>a</sub>");
      case 27:  return new String("E[q|q>0]");
      case 28:  return new String("E[N<sub>q</sub>|N<sub>q</sub>>0]");
      case 29:  return new String("a");
      // The bracket notation such as B[c,a] is plain text. Only the sub/sup tags and the &#...;
      // entities are markup.
      case 30:  return new String("B[c,a]");
      case 31:  return new String("C[c,a]");
      case 32:  return new String("B[K,z]");
      case 33:  return new String("E[O]");
      case 34:  return new String("P[N>=n]");
      case 35:  return new String("P[w>t]");
      case 36:  return new String("P[q>t]");
      case 37:  return new String("&#960;<sub>w</sub>[r]");
      case 38:  return new String("&#960;<sub>q</sub>[r]");
      case 39:  return new String("p<sub>0</sub>");
      case 40:  return new String("p<sub>1</sub>");
      case 41:  return new String("p<sub>K</sub>");
      case 42:  return new String("p<sub>n</sub>");
      case 43:  return new String("q<sub>0</sub>");
      case 44:  return new String("q<sub>n</sub>");
      case 45:  return new String("W[t]");
      case 46:  return new String("W<sub>q</sub>[t]");
      case 47:  return new String("W<sub>q'</sub>");
      case 48:  return new String("E[w&sup2;]");
      case 49:  return new String("E[q&sup2;]");
      case 50:  return new String("E[s&sup2;]");
      case 51:  return new String("E[s&sup3;]");
      case 52:  return new String("E[s<sup>n</sup>]");
      case 53:  return new String("Cs&sup2;&nbsp;");
      case 54:  return new String("Cw&sup2;&nbsp;");
      case 55:  return new String("&#963;&sup2;<sub>N</sub>");
      case 56:  return new String("&#963;&sup2;<sub>N<sub>q</sub></sub>");
      case 57:  return new String("Var[N<sub>q</sub>|N<sub>q</sub>>0]");
      case 58:  return new String("Var[q|q>0]");
      case 59:  return new String("&#963;&sup2;<sub>w</sub>");
      case 60:  return new String("&#963;&sup2;<sub>q</sub>");
      case 61:  return new String("E[w|s=t]");
      case 62:  return new String("E[q|s=t]");
      // Indices 90 and 91 render exactly like 525 and 526. Equal output therefore does not mean
      // the same index, so callers should key on the index rather than the symbol text.
      case 90:  return new String("q<sub>1</sub>");
      case 91:  return new String("q<sub>2</sub>");
      // Indices 100, 200, 201 and 535 all render as "n". Which quantity is meant has to be carried
      // by the index.
      case 100: return new String("n");
      case 101: return new String("t"); //e.g. W[t]=P[w&lt;t]
      case 102: return new String("r"); //r-th percentile (r percent of customers)
      case 200: return new String("n");
      case 201: return new String("n");
      case 202: return new String("&#956;<sub>i</sub>");
      case 203: return new String("p<sub>i</sub>");
      case 204: return new String("&#955;<sub>i</sub>");
      case 205: return new String("E[s<sub>i</sub>]");
      case 206: return new String("E[s<sub>i</sub>&sup2;]");
      case 207: return new String("E[s<sub>i</sub>&sup3;]");
      case 208: return new String("W<sub>i</sub>");
      case 209: return new String("&#963;&sup2;<sub>w<sub>i</sub></sub>");
      case 210: return new String("E[w<sub>i</sub>&sup2;]");
      case 211: return new String("W<sub>q<sub>i</sub></sub>");
      case 212: return new String("L<sub>q<sub>i</sub></sub>");
      case 213: return new String("L<sub>i</sub>");
      case 214: return new String("&#963;<sub>q<sub>i</sub></sub>");
      case 215: return new String("E[q<sub>j</sub>&sup2;]");
      // These ten placeholders all return the same text, so comparing gShort results cannot
      // separate one placeholder index from another.
      case 500: return new String("dummy");
      case 501: return new String("dummy");
      case 502: return new String("dummy");
      case 503: return new String("dummy");
      case 504: return new String("dummy");
      case 505: return new String("dummy");
      case 506: return new String("dummy");
      case 507: return new String("dummy");
      case 508: return new String("dummy");
      case 509: return new String("dummy");
      case 511: return new String("m<sub>0</sub>");
      case 512: return new String("q<sub>0</sub>");
      case 513: return new String("t<sub>0</sub>");
      case 514: return new String("K<sub>0</sub>");
      case 515: return new String("c<sub>1</sub>");
      case 516: return new String("c<sub>2</sub>");
      case 517: return new String("r");
      case 518: return new String("R");
      case 519: return new String("T");
      case 520: return new String("b");
      case 521: return new String("w");
      case 522: return new String("Q");
      case 523: return new String("b<sub>1</sub>");
      case 524: return new String("b<sub>2</sub>");
      case 525: return new String("q<sub>1</sub>");
      case 526: return new String("q<sub>2</sub>");
      case 527: return new String("k(q<sub>1</sub>)");
      case 529: return new String("k(Q)");
      case 530: return new String("c<sub>3</sub>");
      case 531: return new String("K(q<sub>0</sub>,S<sub>0</sub>)");
      case 532: return new String("t(q<sub>0</sub>,S<sub>0</sub>)");
      case 533: return new String("S<sub>0</sub>");
      case 534: return new String("M<sub>0</sub>");
      case 535: return new String("n");
      case 536: return new String("&#949;&nbsp;");
      // Several indices have no case and fall through to "?": negative values, 11-19, 63-89,
      // 92-99, 103-199, 216-499, 510, 528 and anything above 536.
      default:  return new String("?");
    } 
  };
};
