/**
 * Supplies the user-facing labels and explanation texts as Hungarian strings, mostly with accented
 * letters written as HTML character entities and markup such as sub tags, by overriding methods of
 * speech. Most methods take no input and return one fixed label. gTheValue wraps a caller-supplied
 * value in a fixed phrase. gLongEx maps an integer code to a longer explanation, and any code it
 * does not list gets a generic fallback text. No state is kept between calls, so the methods can
 * be called in any order.
 */
class speechhun extends speech{
    /**
     * Inserts s unchanged between a leading &nbsp; and the trailing word. With s = "λ" the result
     * is "&nbsp;λ &eacute;rt&eacute;ke". A null s yields the literal text "null", following Java
     * string concatenation. Characters in s are not escaped, so any markup in s passes through.
     */
    public String gTheValue(final String s) {
        return new String("&nbsp;" + s + " &eacute;rt&eacute;ke");
    }
    
    /**
     * The accented letters in these labels are HTML character entities. Whatever shows them must
     * interpret HTML, or text such as "&aacute;" appears literally.
     */
    public String calc() {
        return new String("Sz&aacute;mol&aacute;s!");
    }
    
    public String notation() {
        // Every method here builds its result with new String, so each call returns a distinct
        // object even when the text is the same. Compare results with equals, not ==.
        return new String("Jel&ouml;l&eacute;s");
    }
    
    public String value() {
        return new String("&Eacute;rt&eacute;k");
    }
    
    public String description() {
        return new String("R&eacute;szletes magyar&aacute;zat");
    }
    
    public String authors() {
        // Of all the strings returned by the argument-free methods, only this one is wrapped in
        // html tags. A consumer that interprets HTML only when it sees that wrapper renders the
        // entities here but may show them literally in the other labels. Keep the wrapper if the
        // text is edited.
        return new String("<html>Szerz&#337;: Kov&aacute;cs Anna</html>");
    }
    
    public String close() {
        return new String("Ok");
    }
    
    public String extrapar() {
        // Unlike most labels, this text and the one in extrares contain no entities or tags, so
        // they read the same whether or not the consumer interprets HTML.
        return new String("Adja meg a parametereket!");
    }
    
    public String extrares() {
        return new String("Osztalyonkenti jellemzok");
    }
    
    public String classes() {
        // The leading space is part of the returned value, so any caller that concatenates this
        // label after other text relies on it for separation.
        return new String(" Oszt&aacute;lyonk&eacute;nti &eacute;rt&eacute;kek");
    }
	
	/**
	 * Looks up a long explanation by code with a switch in which every case returns directly. The
	 * listed codes form separate blocks: 0 to 10, 20 to 62, 90 and 91, 100 to 102, 200 to 215, 500
	 * to 509 and 511 to 536. Codes in the gaps, such as 15, 510 or 528, and negative codes all
	 * reach the default text. For example, gLongEx(3) returns the text about the number of servers
	 * in a service unit, and gLongEx(12) returns the fallback.
	 */
	public String gLongEx(int i)
	{
		// Because each case ends in return, there is no fall-through. A new case added without a
		// return would run into the next case's text.
		switch (i)
		{
			case 0:
				return new String("Az ig&eacute;ny &aacute;tlagos kiszolg&aacute;l&aacute;si ideje");
			case 1:
				return new String("Egy kiszolg&aacute;l&oacute; egys&eacute;g&eacute;re vonatkoz&oacute; &aacute;tlagos kiszolg&aacute;l&aacute;si intenzit&aacute;s");
			case 2:
				return new String("A rendszerbe j&ouml;v&#337; ig&eacute;nyek be&eacute;rkez&eacute;si intenzit&aacute;sa");
			case 3:
				return new String("Kiszolg&aacute;l&oacute;k sz&aacute;ma valamely kiszolg&aacute;l&oacute; egys&eacute;gben");
			case 4:
				return new String("Egy sorban&aacute;ll&aacute;si rendszerben tart&oacute;zkod&oacute; ig&eacute;nyek maxim&aacute;lis sz&aacute;ma");
			case 5:
				return new String("Alfa");
			case 6:
				return new String("B&eacute;ta");
			case 7:
				return new String("Erlang eloszl&aacute;s param&eacute;tere");
			case 8:
				// The sub tags render the 2 as a subscript only where the text is shown as HTML.
				// Elsewhere the tags appear as plain characters.
				return new String("M/H<sub>2</sub>/1 rendszerben a 2 &aacute;llapot&uacute; hiperexponenci&aacute;lis eloszl&aacute;s param&eacute;tere");
			case 9:
				return new String("M/H<sub>2</sub>/1 rendszerben a 2 &aacute;llapot&uacute; hiperexponenci&aacute;lis eloszl&aacute;s param&eacute;tere");
                        case 10:
                                // This entry is a bare system name, not a sentence like the
                                // entries around it. Callers get it as a short title.
                                return new String("GI/M/1 rendszer");
			case 20:
				// Codes from 20 on describe computed results, such as utilisation, mean number in
				// the system, waiting times, stationary probabilities, quantiles, moments and
				// variances. The codes below 20 describe input parameters.
				return new String("A kiszolg&aacute;l&oacute; egys&eacute;g kihaszn&aacute;lts&aacute;ga");
			case 21:
				return new String("Stacion&aacute;rius &aacute;llapotban a rendszerben tart&oacute;zkod&oacute; ig&eacute;nyek &aacute;tlagos sz&aacute;ma");
			case 22:
				return new String("Egyens&uacute;lyi &aacute;llapotban a sorban&aacute;ll&oacute; ig&eacute;nyek &aacute;tlagos sz&aacute;ma");
			case 23:
				return new String("Stacion&aacute;rius esetben valamely ig&eacute;nynek a rendszerben val&oacute; tart&oacute;zkod&aacute;si ideje");
			case 24:
				return new String("Egyens&uacute;lyi &aacute;llapotban valamely ig&eacute;ny &aacute;tlagos v&aacute;rakoz&aacute;si ideje");
			case 25:
				return new String("");
			case 26:
				return new String("T&eacute;nyleges &aacute;tlagos be&eacute;rkez&eacute;si intenzit&aacute;s");
			case 27:
				return new String("V&aacute;rhat&oacute; v&aacute;rakoz&aacute;si id&#337;");
			case 28:
				return new String("Nem &uuml;res sorok v&aacute;rhat&oacute; hossza");
			case 29:
				return new String("Forgalmi intenzit&aacute;s vagy felaj&aacute;nlott terhel&eacute;s");
			case 30:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy egy M/M/c/c rendszerben minden kiszolg&aacute;l&oacute; foglalt");
			case 31:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy egy M/M/c rendszerben minden kiszolg&aacute;l&oacute; foglalt");
			case 32:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy egy M/M/1/K/K rendszerben minden g&eacute;p m&#369;k&ouml;dik");
			case 33:
				return new String("A g&eacute;pek &aacute;tlagos m&#369;k&ouml;desi ideje");
			case 34:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy a rendszerben n, vagy t&ouml;bb ig&eacute;ny tart&oacute;zkodik");
			case 35:
				return new String("");
			case 36:
				return new String("");
			case 37:
				return new String("A w vals&eacute;gi v&aacute;ltoz&oacute; r-kvantilise");
			case 38:
				return new String("A q vals&eacute;gi v&aacute;ltoz&oacute; r-kvantilise");
			case 39:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy a rendszerben nem tart&oacute;zkodik ig&eacute;ny");
			case 40:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy a rendszerben 1 ig&eacute;ny tart&oacute;zkodik");
			case 41:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy a rendszerben K ig&eacute;ny tart&oacute;zkodik");
			case 42:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy a rendszerben n ig&eacute;ny tart&oacute;zkodik");
			case 43:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy egy a rendszerbe &eacute;rkez&#337; ig&eacute;ny nem tal&aacute;l m&aacute;s ig&eacute;nyt");
			case 44:
				return new String("Annak stacion&aacute;rius vals&eacute;ge, hogy egy a rendszerbe &eacute;rkez&#337; ig&eacute;ny m&aacute;r n m&aacute;sik ig&eacute;nyt tal&aacute;l itt");
			// The entity &lt; stands for "<" so it is not read as the start of a tag. The same
			// applies to any "<" added to these HTML texts.
			case 45:
				return new String("A w eloszl&aacute;sf&uuml;ggv&eacute;nye W[t]=P[w&lt;t]");
			case 46:
				// The same entity rule applies inside the sub markup here. W<sub>q</sub> is real
				// markup, while &lt; is a literal less-than sign in the formula.
				return new String("A q eloszl&aacute;sf&uuml;ggv&eacute;nye W<sub>q</sub>[t]=P[q&lt;t]");
			case 47:
				return new String("");
			case 48:
				return new String("w m&aacute;sodik momentuma");
			case 49:
				return new String("q m&aacute;sodik momentuma");
			case 50:
				return new String("s m&aacute;sodik momentuma");
			case 51:
				return new String("s harmadik momentuma");
			case 52:
				return new String("s n-ik momentuma");
			case 53:
				return new String("");
			case 54:
				return new String("");
			case 55:
				return new String("N sz&oacute;r&aacute;sn&eacute;gyzete");
			case 56:
				return new String("N<sub>q</sub> sz&oacute;r&aacute;sn&eacute;gyzete");
			case 57:
				return new String("");
			case 58:
				return new String("");
			case 59:
				return new String("A rendszerben elt&ouml;lt&ouml;tt id&#337; sz&oacute;r&aacute;sn&eacute;gyzete");
			case 60:
				return new String("A sorban&aacute;ll&aacute;si id&#337; sz&oacute;r&aacute;sn&eacute;gyzete");
			case 61:
				return new String("");
			case 62:
				return new String("");
			case 90:
				return new String("M/H<sub>2</sub>/1 rendszerben a 2 &aacute;llapot&uacute; hiperexponenci&aacute;lis eloszl&aacute;s s&uacute;ly param&eacute;tere");
			case 91:
				return new String("M/H<sub>2</sub>/1 rendszerben a 2 &aacute;llapot&uacute; hiperexponenci&aacute;lis eloszl&aacute;s s&uacute;ly param&eacute;tere");
			case 100:
				// Codes 100 to 102 label auxiliary inputs: an index, the distribution-function
				// parameter and the quantile parameter.
				return new String("Index");
			case 101:
				return new String("Az eloszl&aacute;sf&uuml;ggv&eacute;ny param&eacute;tere");
			case 102:
				return new String("Kvantilis param&eacute;ter");
			case 200:
				return new String("F&aacute;zisok sz&aacute;ma");
			case 201:
				return new String("Oszt&aacute;lyok sz&aacute;ma");
			case 202:
				// This label is only the Greek letter mu, written as the numeric entity &#956;,
				// with subscript i, so it carries no surrounding words.
				return new String("&#956;<sub>i</sub>");
			case 203:
				return new String("S&uacute;lyok");
			case 204:
				return new String("A rendszerbe j&ouml;v&#337; ig&eacute;nyek be&eacute;rkez&eacute;si intenzit&aacute;sa");
			case 205:
				return new String("s els&#337; momentuma");
			case 206:
				return new String("s m&aacute;sodik momentuma");
			case 207:
				return new String("s harmadik momentuma");
			case 208:
				// Codes 208 to 215 describe per-class results, matching the class-count input
				// under code 201.
				return new String("Oszt&aacute;lyonk&eacute;nt a rendszerben elt&ouml;lt&ouml;tt &aacute;tlagos id&#337;");
			case 209:
				return new String("Oszt&aacute;lyonk&eacute;nt a rendszerben elt&ouml;lt&ouml;tt id&#337; sz&oacute;r&aacute;sn&eacute;gyzete");
			case 210:
				return new String("w m&aacute;sodik momentuma oszt&aacute;lyonk&eacute;nt");
			case 211:
				return new String("Oszt&aacute;lyonk&eacute;nt az &aacute;tlagos sorban&aacute;ll&aacute;si id&#337;");
			case 212:
				return new String("Oszt&aacute;lyonk&eacute;nt az &aacute;tlagos sorhosszak");
			case 213:
				return new String("A rendszerben tart&oacute;zkod&oacute; ig&eacute;nyek &aacute;tlaga");
			case 214:
				return new String("Oszt&aacute;lyonk&eacute;nt a sorban&aacute;ll&aacute;si id&#337; sz&oacute;r&aacute;sn&eacute;gyzete");
			case 215:
				return new String("q m&aacute;sodik momentuma oszt&aacute;lyonk&eacute;nt");
			case 500:
				// Codes 500 to 508 are validation messages rather than explanations. They state
				// these parameter rules: n at most K, n at most c, K greater than c, λ below μ, λ
				// below 2μ, λ below cμ, each p_i strictly between 0 and 1, the p_i summing to 1,
				// and ρ below 1. λ, μ and ρ are written as numeric entities.
				return new String("Az 'n' nem lehet nagyobb mint a 'K'!");
			case 501:
				return new String("Az 'n' nem lehet nagyobb mint a 'c'!");
			case 502:
				return new String("A 'K' nagyobb legyen mint a 'c'!");
			case 503:
				return new String("A &#955; kisebb legyen mint &#956;!");
			case 504:
				return new String("A &#955; kisebb legyen mint 2*&#956;!");
			case 505:
				return new String("A &#955; kisebb legyen mint c*&#956;!");
			case 506:
				return new String("A 'p<sub>i</sub>'-k nagyobbak legyenek 0-n&aacute;l, de kisebbek 1-n&eacute;l!");
			case 507:
				return new String("A 'p<sub>i</sub>'-k &ouml;sszeg&eacute;nek 1-nek kell lennie!");
			case 508:
				return new String("A '&#961;'-nak 1-n&eacute;l kisebbnek kell lennie!");
			case 509:
				return new String("FIXME!");
			case 511:
				// From here on, the accented letters are literal characters rather than entities.
				// They come out correctly only if the source file is compiled with the right
				// character encoding. Codes 511 to 535 label inventory-cost quantities, such as
				// the optimal lot size, the order interval, purchase and storage costs, and the
				// number of points.
				return new String("K függvény minimumhelye");
			case 512:
				return new String("Optimális tételnagyság");
			case 513:
				return new String("Optimális rendelési időköz");
			case 514:
				return new String("K függvény minimuma");
			case 515:
				return new String("Tétel beszerzési költsége");
			case 516:
				return new String("Egységenkénti raktározási költség");
			case 517:
				return new String("Egységek időegységenkénti száma");
			case 518:
				return new String("Egységek száma");
			case 519:
				return new String("Időtartam");
			case 520:
				return new String("A tétel egy egységének beszerzési ára");
			case 521:
				return new String("Raktározási költség");
			case 522:
				// As in classes, the leading space is part of the returned text.
				return new String(" árengedményes mennyiség");
			case 523:
				return new String("A tétel egy egységének beszerzési ára, ha 0 < y < Q");
			case 524:
				return new String("A tétel egy egységének beszerzési ára, ha Q &#8804; y és b<sub>1</sub> > b<sub>2</sub>");
			case 525:
				return new String("A b<sub>1</sub>-höz tartozó optimális tételnagyság");
			case 526:
				return new String("A b<sub>2</sub>-höz tartozó optimális tételnagyság");
			case 527:
				return new String("A q<sub>1</sub>-hez tartozó időegységre jutó összköltség");
			case 529:
				return new String("A Q-hoz tartozó időegységre jutó összköltség");
			case 530:
				return new String("A hiány időegységre eső raktározási költsége (kára)");
			case 531:
				return new String("Összköltség q<sub>0</sub> és S<sub>0</sub> függvényében");
			case 532:
				return new String("Raktárfeltöltés optimális időköze q<sub>0</sub> és S<sub>0</sub> függvényében");
			case 533:
				return new String("Optimális rendelési nagyság");
			case 534:
				return new String("Minimális raktárkészlet");
			case 535:
				return new String("A pontok száma");
            case 536:
                return new String("Valószínűség");
			default:
				// The default covers every int not matched above, so the method never returns null
				// and never throws for an unknown code.
				return new String("Nincs r&eacute;szletes magyar&aacute;zat");
		}
	}
}
