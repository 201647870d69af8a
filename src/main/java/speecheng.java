/**
 * English text set. Fixed captions come from the simple methods, and gLongEx maps each gShort
 * index to an English explanation or to an error message. Many indices deliberately map to an
 * empty string. An index with no case gets "No description".
 */
class speecheng extends speech {
  /**
   * String concatenation builds the caption, so gTheValue("L") gives "Value of L" and a null
   * argument gives "Value of null" rather than throwing.
   */
  public         String  gTheValue(String szoveg){return new String("Value of "+szoveg);};
  public         String  calc(){return new String("Calculate!");};
  public         String  notation(){return new String("Notation");};
  public         String  value(){return new String("Value");};
  public         String  description(){return new String("Description");};
  /**
   * Only this caption is wrapped in <html>...</html>. Components that honour that prefix render it
   * as HTML, and others show the tags literally.
   */
  public         String  authors(){return new String("<html>Author: Alex Example</html>");};
  public         String  close(){return new String("Ok");};
  public         String  extrapar(){return new String("Give the parameters!");};
  /**
   * extrares and classes return identical text.
   */
  public         String  extrares(){return new String("Results by classes");};
  public         String  classes(){return new String("Results by classes");};
  /**
   * Results range from a full sentence, to an empty string, to the default for indices that have
   * no case.
   */
  public         String  gLongEx(int mit){ 
    switch (mit) {

      case 0:   return new String("E[s], expected (average or mean) service time, 1/&#956;"); 
      case 1:   return new String("Average (mean) service rate per server. Average service rate &#956;=1/E[s], where E[s] is the average (mean) service time"); 
      case 2:   return new String("Average (mean) arrival rate to queuing system. &#955;=1/E[&#964;], where E[&#964;]=average interarrival time"); 
      case 3:   return new String("Symbol for the number of servers in the service facility of a queuing system"); 
      case 4:   return new String("Maximum number allowed in queuing system, including both those waiting for service and those receiving service. Also size of population in finite population models"); 
      case 5:   return new String("Alpha"); 
      case 6:   return new String("Beta"); 
      case 7:   return new String(""); 
      // Indices 8 and 9 share one text because they are the two parameters of the same
      // hyperexponential distribution. Changing one text without the other splits that pairing.
      case 8:   return new String("Parameters of the hyperexponential distribution in a M/H<sub>2</sub>/1 system."); 
      case 9:   return new String("Parameters of the hyperexponential distribution in a M/H<sub>2</sub>/1 system."); 
      case 10:  return new String(""); 
      case 20:  return new String("Server utilization=traffic intensity. The probability that any particular server is busy."); 
      case 21:  return new String("E[N] expected,(average or mean) number in the queueing system when the system is in the steady state."); 
      case 22:  return new String("E[N<sub>q</sub>], expected (average or mean) number in the queue, not including those in service, for steady state system."); 
      case 23:  return new String("E[w] expected (average or mean) time in the steady state system."); 
      case 24:  return new String("W[q], expected (average or mean) time in the queue(waiting line), excluding service time, for steady state system."); 
      case 25:  return new String(""); 
      case 26:  return new String("Effective arrival rate to queuing system."); 
      case 27:  return new String("Expected (average or mean) queuing time(does not include service time) when the system is in the steady state."); 
      case 28:  return new String("Expected (average or mean) number of customers in the queue (waiting line) when the system is steady state."); 
      case 29:  return new String("Traffic intensity."); 
      case 30:  return new String("Erlang's B formula or the probability all c servers are busy in an M/M/c/c queuing system."); 
      case 31:  return new String("Erlang's C formula or the probability all c servers are busy in an M/M/c/ queuing system."); 
      case 32:  return new String("The probability all c servers are working in an M/M/1/K/K queuing system."); 
      case 33:  return new String("The average working time of the machines."); 
      case 34:  return new String(""); 
      case 35:  return new String(""); 
      case 36:  return new String(""); 
      case 37:  return new String("Symbol for <i>r</i>th percentile waiting time in the system; that is, the time in the system (queueing time plus service time) that <i>r</i> percent of the customers do not exceed."); 
      case 38:  return new String("Symbol for <i>r</i>th percentile queueing time; that is, the queueing time that <i>r</i> percent of the customers do not exceed."); 
      case 39:  return new String("Steady state probability that there is no customer in the queueing system."); 
      case 40:  return new String("Steady state probability that there is only one customer in the queueing system."); 
      case 41:  return new String("Steady state probability that there are <i>K</i> customers in the queueing system."); 
      case 42:  return new String("Steady state probability that there are <i>n</i> customers in the queueing system."); 

      case 43:  return new String(""); 
      case 44:  return new String(""); 
      case 45:  return new String("Distribution function for w, W[t]=P[w&lt;t]."); 
      case 46:  return new String("Distribution function for time in the queue, W<sub>q</sub>[t]=P[q&lt;t]."); 
      case 47:  return new String(""); 
      case 48:  return new String(""); 
      case 49:  return new String(""); 
      case 50:  return new String(""); 
      case 51:  return new String(""); 
      case 52:  return new String(""); 
      case 53:  return new String(""); 
      case 54:  return new String(""); 
      case 55:  return new String(""); 
      case 56:  return new String(""); 
      case 57:  return new String(""); 
      case 58:  return new String(""); 
      case 59:  return new String(""); 
      case 60:  return new String(""); 
      case 61:  return new String(""); 
      case 62:  return new String(""); 
      // These give the plain names q1 and q2, while gShort renders the same quantities with HTML
      // subscripts.
      case 90:  return new String("q1"); 
      case 91:  return new String("q2"); 
      case 100: return new String("Index"); 
      case 101: return new String("Parameter of the distribution function."); 
      case 102: return new String("Index"); 
      case 200: return new String(""); 
      case 201: return new String(""); 
      case 202: return new String(""); 
      case 203: return new String(""); 
      case 204: return new String("Average (mean) arrival rate to queuing system. &#955;=1/E[&#964;], where E[&#964;]=average interarrival time"); 
      case 205: return new String(""); 
      case 206: return new String(""); 
      case 207: return new String(""); 
      case 208: return new String(""); 
      case 209: return new String(""); 
      case 210: return new String(""); 
      case 211: return new String(""); 
      case 212: return new String(""); 
      case 213: return new String(""); 
      case 214: return new String(""); 
      case 215: return new String(""); 
//Errors
      case 500: return new String("'n' must be less or equal to 'K'!");  
      case 501: return new String("'n' must be less or equal to 'c'!");  
      case 502: return new String("'K' must be greater than 'c'!");  
      case 503: return new String("'&#955;' must be less than '&#956;'!");  
      case 504: return new String("'&#955;' must be less than 2*'&#956;'!");  
      case 505: return new String("'&#955;' must be less than c*'&#956;'!");  
      // Indices 506 and 507 together describe the class probabilities: each p_i must lie strictly
      // between 0 and 1, and together they must sum to one.
      case 506: return new String("'p<sub>i</sub>'s must be greater than 0 and less than 1!");  
      case 507: return new String("The sum of 'p<sub>i</sub>'s must be one!");  
      case 508: return new String("'&#961;' must be less than one!"); 
      case 509: return new String("FIXME!"); 
      // gShort has no case for 510, so this message has no short symbol and gShort(510) yields
      // "?".
      case 510: return new String("c1 or c2 == 0!"); 

      // A listed index with empty text returns "", while an unlisted index returns this text, so
      // an empty result and the default are distinct outcomes.
      default:  return new String("No description");
    } 

  };
};
