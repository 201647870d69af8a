/*
 * An applet that builds a calculator for a queue model. The class of the model comes from the
 * "problem" parameter and the class of the UI text from the "lang" parameter. It lays out one
 * spinner per parameter, a calculate button and a result table. On a click it copies the spinner
 * values into parVals and may open a modal table of per-phase extra parameters; either path ends
 * in calculate, which feeds the Queue and fills the table. Spinner change and key events keep
 * paired parameters linked, with the dependency flag stopping the updates from echoing back.
 * Dialog state (extraDialog, etable, phase, extraOK) is shared between the click handlers.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.View;

public class gui extends Applet implements ActionListener, ChangeListener, KeyListener {
  /**
   * Parameter codes that the queue reports through parametersNeeded and extraParametersNeeded.
   * buildGui, checkDependencies and the extra-parameter dialog match against these values.
   */
  final int iWs=0;
  final int iMu=1;
  final int iIndexn=100;
  final int iIndext=101;
  final int iIndexr=102;
  final int iq1=90;
  final int iq2=91;
  final int iMu_i=202;
  final int ip_i=203;
  final int iLambda_i=204;
  
  /**
   * Created by setQueueClass. Each code array below runs parallel to its values array, so
   * parVals[i] is the value for parCodes[i].
   */
  public Queue q;
    public int par;
    public int[] parCodes;
    public double[] parVals;
    public int res;
    public int[] resCodes;
    public double[] resVals;
    public int extraPar;
    public int[] extraParCodes;
    public double[] extraParVals;
    public int extraRes;
    public int[] extraResCodes;
    public double[] extraResVals;
  /**
   * Source of every label and message string; speechdummy is used when the language class cannot
   * be loaded.
   */
  protected speech sp;
  protected JButton bc,er,cl,cl2;
  protected JLabel[] labs;
  protected JLabel[] longLabs;
  protected JSpinner[] boxs;
  protected JLabel[] rt_t,rt_v,rt_lt;
  protected JLabel about;
  protected MyTable dataModel;
  protected JTable table;
  protected JTable etable;
  protected JScrollPane scrollpane;
  protected JPanel labels;
  protected JScrollPane scroll;
  /**
   * Holds whichever modal dialog is open, either extra parameters or extra results.
   */
  private javax.swing.JDialog extraDialog;
  private Component parent;
  /**
   * Becomes true after the first successful calculate; showExtraResults does nothing until then.
   */
  private boolean called;
  /**
   * True only when no extra parameters are needed; actionPerformed calculates directly only in
   * that case.
   */
  private boolean extraOK;
  /**
   * Running y coordinate of the next row in the absolute layout, advanced as each block is placed.
   */
  private int goDown;
  /**
   * Row count of both extra tables, taken from the parameter found in getExtraValues.
   */
  private int phase;
  /**
   * True while checkDependencies is writing into a spinner, so the listener calls fired by that
   * write are ignored.
   */
  private boolean dependency;
  
  public gui(){
    setBackground(Color.white);
  }
  public void start(){
    System.out.println("Locale: " + getLocale().getLanguage());
    validate();
  }
  public void init(){
    extraOK=false;
    called=false;
    dependency=false;
    phase = 0;
    ClassLoader loader = getClass().getClassLoader();
    
    try{
      // The class name is "speech" plus the parameter, so lang "en" loads speechen; a missing
      // parameter makes toString throw the NullPointerException handled below.
      sp = (speech)loader.loadClass("speech"+getParameter("lang").toString()).newInstance();
    }catch(java.lang.NullPointerException ex){
      javax.swing.JOptionPane.showMessageDialog(this, "Error: no \"lang\" parameter!", null, javax.swing.JOptionPane.WARNING_MESSAGE);
      System.out.println("Error: no \"lang\" parameter!");
      sp = new speechdummy();
    }catch(java.lang.ClassNotFoundException ex){
      javax.swing.JOptionPane.showMessageDialog(this, "Error: language class " + "speech"+getParameter("lang") + " not found!", null, javax.swing.JOptionPane.WARNING_MESSAGE);
      System.out.println("Error: language class " + "speech"+getParameter("lang") + " not found!");
      sp = new speechdummy();
    }catch (Exception ex) { 
      javax.swing.JOptionPane.showMessageDialog(this, "Error unhandled exception: "+ex.getMessage(), null, javax.swing.JOptionPane.WARNING_MESSAGE);
      // On any other failure the error is shown as a label and no GUI is built.
      add(new JLabel("Error unhandled exception: "+ex.getMessage()));
      return; 
    }

    // The GUI is built only when the queue class loaded, because buildGui needs its parameter
    // codes and spinner models.
    if( setQueueClass() ) buildGui();
  }

  /**
   * Labels hold HTML, so their width is measured by laying out the HTML view rather than the plain
   * string.
   */
  private int stringWidth(javax.swing.JComponent sample, String s){
    return (int) BasicHTML.createHTMLView(sample,s).getPreferredSpan(View.X_AXIS);
  }
  private boolean setQueueClass() {
    q=null;
    ClassLoader loader = getClass().getClassLoader();

    try{ q = (Queue)loader.loadClass(getParameter("problem")).newInstance();
      }catch(java.lang.NullPointerException ex){ add(new JLabel("Error: no \"problem\" parameter!")); return false;
      }catch(java.lang.ClassNotFoundException ex){ add(new JLabel("Error: class "+getParameter("problem")+" not found!")); return false;
      }catch(Exception ex){ add(new JLabel("Error unhandled exception: "+ex.getMessage())); return false;
    }
    // Array sizes come from the queue's code lists; a code list of length zero gives empty arrays
    // and skips the matching UI.
    parCodes=q.parametersNeeded(); par=parCodes.length; parVals=new double[par];
    extraParCodes=q.extraParametersNeeded(); extraPar=extraParCodes.length; extraParVals=new double[extraPar];
    resCodes=q.resultsCalculated(); res=resCodes.length; resVals=new double[res];
    extraResCodes=q.extraResultsCalculated(); extraRes=extraResCodes.length; extraResVals=new double[extraRes];
    return true;
  }
  private void buildGui(){
    // rows of the index parameters (n, r, t), placed below the calculate button
    int[] idx={-1,-1,-1};
    // max is the widest short label and max2 the widest long label, in pixels.
    int max = 0;
    int max2 = 0;
    int tmp = 0;
    int tmp2;
    goDown = 10;

    // spm[i] is used as the model of the spinner for parCodes[i], so the queue must return models
    // in the same order as its codes.
    SpinnerQueueModel[] spm = q.parametersModel();
    // With no layout manager every component is placed by setBounds.
    setLayout(null);

    labels = new JPanel(null,true);
    scroll = new JScrollPane(labels);
    labs = new JLabel[par];
    longLabs = new JLabel[par];
    boxs = new JSpinner[par];
    labels.setBackground(Color.white);
    labels.setBorder(null);
    scroll.setBackground(Color.white);
    scroll.getViewport().setBackground(Color.white);
    scroll.setBorder(null);
    add(scroll);
    for(int i=0;i<par;i++){
      labs[i]=new JLabel("<html>"+sp.gTheValue(sp.gShort(parCodes[i]))+"</html>");
      longLabs[i]=new JLabel("<html> ("+sp.gLongEx(parCodes[i])+")</html>");
      // Records the width of the widest short label so that all spinners share one label column.
      if (max<(tmp=stringWidth(labs[i],labs[i].getText()))) max=tmp;
      boxs[i] = new JSpinner(spm[i]);
      ((JSpinner.NumberEditor)boxs[i].getEditor()).getFormat().setMaximumFractionDigits(40);
      if(parCodes[i]==iIndexn || parCodes[i]==iIndexr || parCodes[i]==iIndext){
        if(parCodes[i]==iIndexn) idx[0]=i;
        if(parCodes[i]==iIndexr) idx[1]=i;
        if(parCodes[i]==iIndext) idx[2]=i;
      }else{
        if (max2<(tmp2=stringWidth(longLabs[i],longLabs[i].getText()))) max2=tmp2;
        add(boxs[i]);
        labels.add(longLabs[i]);
        add(labs[i]);
      }
      // Every spinner, index rows included, reports changes and keys so linked values stay in
      // step.
      boxs[i].addChangeListener(this);
      boxs[i].addKeyListener(this);
    }
    // Places each non-index row 30 pixels apart. Long labels sit in the scrolling panel 10 pixels
    // higher, so rows at y 10, 40, 70 appear at 0, 30, 60 in the panel.
    for(int i=0;i<par;i++)
      if(parCodes[i]==iIndexn || parCodes[i]==iIndexr || parCodes[i]==iIndext) continue;
      else{
        boxs[i].setBounds(5,goDown,78,28);
        labs[i].setBounds(85,goDown,max,28);
        longLabs[i].setBounds(5, goDown-10, max2, 28);
        goDown+=30;
      }
    // goDown-10 equals 30 times the number of rows, the height the panel needs to show every long
    // label.
    Dimension d = new Dimension(max2+10,goDown-10);
    labels.setPreferredSize(d);
    scroll.setBounds(85+max, 10, getSize().width-85-max, goDown-10);
    // validate lays out the scroll pane so the visibility of its scroll bars can be read. A
    // vertical bar adds 8 pixels of height, and a horizontal bar pushes the following rows down by
    // its own height.
    validate();
    if(scroll.getVerticalScrollBar().isVisible()) goDown+=8;
    scroll.setBounds(85+max, 10, getSize().width-85-max, goDown);
    if(scroll.getHorizontalScrollBar().isVisible()) goDown+=10+scroll.getHorizontalScrollBar().getPreferredSize().height;
    else goDown+=10;
    bc = new JButton();
    bc.setText("<html>"+sp.calc()+"</html>");
    bc.setIconTextGap(0);
    bc.setVerticalAlignment(SwingConstants.CENTER);
    bc.setVerticalTextPosition(SwingConstants.CENTER);
    bc.setHorizontalAlignment(SwingConstants.CENTER);
    bc.setHorizontalTextPosition(SwingConstants.CENTER);
    // Button width is the text width plus both margins plus 15; the x position centres it on the
    // applet.
    int w=stringWidth(bc,bc.getText())+bc.getMargin().left+bc.getMargin().right+15;
    bc.setBounds((size().width-w)/2, goDown, w, 35);
    bc.addActionListener(this);
    add(bc);
    goDown+=35;
    // The n, r and t rows go below the button in that order, with the long label beside them
    // instead of in the scroll panel.
    for(int i=0;i<3;i++)
      if(idx[i]==-1) continue;
      else{
        boxs[idx[i]].setBounds(5,goDown,78,28);
        add(boxs[idx[i]]);
        labs[idx[i]].setBounds(85, goDown, max, 28);
        add(labs[idx[i]]);
        longLabs[idx[i]].setBounds(85+max, goDown, getSize().width-85-max, 28);
        add(longLabs[idx[i]]);
        goDown+=30;
      }

    // The button that opens the extra results exists only when the queue has extra results, and it
    // stays disabled until a calculation succeeds.
    if(extraRes!=0){
      goDown+=15;
      er = new JButton();
      er.setEnabled(false);
      er.setText("<html>"+sp.classes()+"</html>");
      w=stringWidth(er,er.getText())+er.getMargin().left+er.getMargin().right+15;
      er.setBounds(5,goDown, w, 25);
      er.addActionListener(this);
      add(er);
      goDown+=30;
    }

    // buildTable fills the remaining height and leaves goDown at the bottom strip where the
    // authors label goes.
    buildTable();
    about=new JLabel(sp.authors());
    about.setBounds(10,goDown,getSize().width-10,15);
    add(about);
  }
  private void buildTable(){
    int max=0,tmp;
    // One row per result; the columns are notation, value and description, and the value column is
    // filled by applyResVals.
    dataModel = new MyTable(res,3);

    table= new JTable(dataModel);
    table.setDoubleBuffered(true);
    TableColumnModel cols=table.getColumnModel();
    TableColumn c;
    
    c=cols.getColumn(0);
    c.setHeaderValue("<html>&nbsp;"+sp.notation()+" &nbsp;</html>");
    tmp=stringWidth(table,(String)c.getHeaderValue());
    c.setMinWidth(tmp);

    c=cols.getColumn(1);
    c.setHeaderValue("<html>&nbsp;"+sp.value()+" &nbsp;</html>");
    tmp=stringWidth(table,(String)c.getHeaderValue());
    c.setMinWidth(tmp);

    c=cols.getColumn(2);
    c.setHeaderValue("<html>&nbsp;"+sp.description()+" &nbsp;</html>");
    tmp=stringWidth(table,(String)c.getHeaderValue());
    max=tmp;
    // Automatic resizing is off so that the minimum widths set here hold, and wide content scrolls
    // horizontally.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    table.setRowHeight(20);
    scrollpane = new JScrollPane(table);
    // The table gets the applet height less goDown and 25. goDown then becomes height-15, leaving
    // exactly the 15-pixel strip used by the about label.
    scrollpane.setBounds(0,goDown+10,getSize().width,getSize().height-goDown-25);
    goDown+=getSize().height-goDown-25+10;
    add(scrollpane);
    String ls;
    // The description column is made as wide as the widest of its header and every description.
    for(int i=0;i<res;i++){
      ls="<html>&nbsp;"+sp.gLongEx(resCodes[i])+" &nbsp;</html>";
      dataModel.setColF(i,"<html>&nbsp;"+sp.gShort(resCodes[i])+"&nbsp;</html>");
      dataModel.setColT(i,ls);
      tmp=stringWidth(table,ls);
      if(max<tmp) max=tmp;
    }
    c.setMinWidth(max);
  }
  
  private void applyResVals(){
    // Writes each result into the value column of its row, in the same order as resCodes.
    for(int i=0;i<res;i++) dataModel.setColS(i,new Double(resVals[i]));
    table.repaint();
  }
  private void getParVals(){
    // Copies each spinner into parVals at the same index; getExtraValues reads from this array, so
    // the copy must come first.
    for(int i=0;i<par;i++)
      parVals[i]=((Number)boxs[i].getValue()).doubleValue();
  }
  /**
   * The local iWs, iMu, iq1 and iq2 shadow the fields. They hold positions in parCodes, while
   * this.iWs and the others hold the codes. Setting Ws to 4 makes Mu 0.25 and the other way round;
   * the q pair is tried only when the source is not part of the Ws/Mu pair.
   */
  void checkDependencies(JSpinner js){
    int iWs=-1;
    int iMu=-1;
    for(int i=0;i<par;i++) if(parCodes[i]==this.iWs) iWs=i;
    for(int i=0;i<par;i++) if(parCodes[i]==this.iMu) iMu=i;
    if(iWs!=-1 && iMu!=-1){
      if(js==boxs[iWs]) {
	// setValue fires stateChanged on the other spinner, and without the flag that call would
	// rewrite this spinner in turn.
	dependency=true;
	System.out.println("Ws:"+boxs[iWs].getValue()+" megvaltozik Mu");
        boxs[iMu].setValue(new Double(1/((Number)boxs[iWs].getValue()).doubleValue()));
	dependency=false;
	System.out.println("Megvaltozott Mu\n");
	return;
      }
      if(js==boxs[iMu]) {
	dependency=true;
	System.out.println("Mu:"+boxs[iMu].getValue()+" megvaltozik Ws");
        boxs[iWs].setValue(new Double(1/((Number)boxs[iMu].getValue()).doubleValue()));
        dependency=false;
	System.out.println("Megvaltozott Ws\n");	
	return;
      }
    }
    int iq1=-1;
    int iq2=-1;
    for(int i=0;i<par;i++) if(parCodes[i]==this.iq1) iq1=i;
    for(int i=0;i<par;i++) if(parCodes[i]==this.iq2) iq2=i;
    if(iq1!=-1 && iq2!=-1){
      if(js==boxs[iq1]) {
	dependency=true;
        // Keeps the pair summing to 1, so q1 = 0.3 sets q2 = 0.7.
        boxs[iq2].setValue(new Double(1-((Number)boxs[iq1].getValue()).doubleValue()));
	dependency=false;
	return;
      }
      if(js==boxs[iq2]) {
	dependency=true;
        boxs[iq1].setValue(new Double(1-((Number)boxs[iq2].getValue()).doubleValue()));
	dependency=false;
	return;
      }
    }
  }
  /**
   * Pushes every parameter into the queue and runs it. Errors are shown over parent, which is the
   * applet or the extra dialog. The er calls throw and are ignored when the queue has no extra
   * results. On WrongParameterException it returns false with er left disabled and called
   * unchanged.
   */
  public boolean calculate(){
    for(int i=0;i<par;i++) q.setParameter(parCodes[i],parVals[i]);

    try{er.setEnabled(false);
    }catch(NullPointerException ex){}
    try{
      q.calculate();
    }catch(WrongParameterException ex){ javax.swing.JOptionPane.showMessageDialog(parent, "<html>"+sp.gLongEx(ex.code())+"</html>", null, javax.swing.JOptionPane.WARNING_MESSAGE); return false;
    }
    // A missing result stops the loop; results already read are kept and the rest keep their
    // previous values.
    try{ for(int i=0;i<res;i++) resVals[i]=q.result(resCodes[i]);
    }catch(ResultNotFoundException ex){}
    called=true;
    try{er.setEnabled(true);
    }catch(NullPointerException ex){}
    return true;
  }
  /**
   * Fills one row per phase. Column 0 is the index and column i holds q.results for
   * extraResCodes[i-1]. When that call throws, the array from the previous column, or zeros for
   * the first, is written instead.
   */
  private void showExtraResults(){
    int j,i;
    double[] ex = new double[phase];

    if(called==true && extraRes!=0){
      System.out.println("------ show Extra Results Dialog ---------");
      cl2=new JButton("<html>&nbsp;"+sp.close()+"&nbsp;</html>");
      extraDialog = new javax.swing.JDialog();
      GetEPT et = new GetEPT(phase,extraRes+1, false);
      etable = new JTable(et);
      etable.setDoubleBuffered(true);
      for(i=1;i<extraRes+1;i++){
        try{ ex=q.results(extraResCodes[i-1]); }catch(Exception e) { }
        for(j=0;j<phase;j++) et.setDoubleValueAt(j,i,ex[j]);
      }
      etable.setRowHeight(25);
      TableColumnModel cols=etable.getColumnModel();
      TableColumn c;
      int tmp;
      
      c=cols.getColumn(0);
      c.setHeaderValue("<html><sup>&nbsp;</sup>index<sub>&nbsp;</sub></html>");
      tmp=(int)BasicHTML.createHTMLView(etable.getTableHeader(),(String)c.getHeaderValue()).getPreferredSpan(View.X_AXIS);
      // The index column is fixed to its header width; the value columns may grow beyond their
      // header width.
      c.setMinWidth(tmp); c.setMaxWidth(tmp); c.setPreferredWidth(tmp);
      for(i=1;i<extraRes+1;i++){
        c=cols.getColumn(i);
        c.setHeaderValue("<html>&nbsp;"+sp.gTheValue(sp.gShort(extraResCodes[i-1]))+"&nbsp;</html>");
        tmp=(int)BasicHTML.createHTMLView(etable.getTableHeader(),(String)c.getHeaderValue()).getPreferredSpan(View.X_AXIS);
        c.setMinWidth(tmp); c.setPreferredWidth(tmp);
      }      
      javax.swing.JScrollPane jp = new javax.swing.JScrollPane(etable);
      ((java.awt.BorderLayout)extraDialog.getContentPane().getLayout()).setHgap(10);
      ((java.awt.BorderLayout)extraDialog.getContentPane().getLayout()).setVgap(10);
      extraDialog.setLocationRelativeTo(this);
      extraDialog.setTitle(sp.extrares());
      extraDialog.setModal(true);
      jp.setPreferredSize(etable.getPreferredSize());
      cl2.addActionListener(this);
      extraDialog.getContentPane().add(cl2, java.awt.BorderLayout.SOUTH);
      extraDialog.getContentPane().add(jp, java.awt.BorderLayout.CENTER);
      JLabel jl1 = new JLabel();
      JLabel jl2 = new JLabel();
      // Zero-size labels in WEST and EAST make the BorderLayout gap add 10-pixel side margins.
      jl1.setPreferredSize(new Dimension(0,0));
      jl2.setPreferredSize(new Dimension(0,0));
      extraDialog.getContentPane().add(jl1, java.awt.BorderLayout.WEST);
      extraDialog.getContentPane().add(jl2, java.awt.BorderLayout.EAST);
      // The table's preferred size plus header height and three row margins, and 10 pixels of
      // width, lets pack size the dialog to show the whole table.
      Dimension pre = etable.getPreferredSize();
      pre.height+=etable.getTableHeader().getPreferredSize().height+3*etable.getRowMargin();
      pre.width+=10;
      jp.setPreferredSize(pre);
      extraDialog.pack();
      // Modal, so this call blocks until the close button disposes the dialog.
      extraDialog.show();
    }
  }
  /**
   * The first parameter with a code of 200 or more gives the row count, truncated to int; a value
   * of 3.0 gives three rows. When none matches, ip stays 0. With no extra parameters it sets
   * extraOK and returns, so actionPerformed calculates at once.
   */
  public void getExtraValues(){
    int i;
    int ip=0;
    for(int x=0;x<parCodes.length;x++){
    	if(parCodes[x]>=200) {
    		ip=x;
    		break;
    	}
    }
    if(extraPar==0){ extraOK=true; return; }
    phase = (int)parVals[ip]; 

    cl=new JButton("<html>&nbsp;"+sp.close()+"&nbsp;</html>");
    cl.setPreferredSize( new Dimension(stringWidth(cl,cl.getText()),20));

    System.out.println("------ Pop-up dialog to get Extra parameters ------");
    extraDialog = new javax.swing.JDialog();
    GetEPT et = new GetEPT(phase, extraPar+1, true);
    etable = new JTable(et);
    etable.setDoubleBuffered(true);
    etable.setRowHeight(25);
    TableColumnModel cols=etable.getColumnModel();
    TableColumn c;
    int tmp;
    c=cols.getColumn(0);
    c.setHeaderValue("<html><sup>&nbsp;</sup>index<sub>&nbsp;</sub></html>");
    tmp=stringWidth(etable.getTableHeader(),(String)c.getHeaderValue());
    c.setMinWidth(tmp); c.setMaxWidth(tmp); c.setPreferredWidth(tmp);
    
    cols.setColumnSelectionAllowed(false);
    etable.setColumnSelectionAllowed(false);
    etable.setRowSelectionAllowed(false);
    // Plain cells get a spinner with minimum 0, no maximum and step 0.1, while p cells are bounded
    // to 0..1. The renderers use the same models so displayed values match.
    etable.setDefaultEditor(Double.class, new SpinnerEditor(new SpinnerQueueModel(new Double(0.1),new Double(0),null,new Double(0.1),false,true)));
    etable.setDefaultEditor(p.class, new SpinnerEditor(new SpinnerQueueModel(new Double(0.1),new Double(0),new Double(1),new Double(0.1),false,false)));
    etable.setDefaultRenderer(Double.class, new SpinnerRenderer(new SpinnerQueueModel(new Double(0.1),new Double(0),null,new Double(0.1),false,true)));
    etable.setDefaultRenderer(p.class, new SpinnerRenderer(new SpinnerQueueModel(new Double(0.1),new Double(0),new Double(1),new Double(0.1),false,false)));
    for(i=1;i<extraPar+1;i++){
      c=cols.getColumn(i);
      c.setHeaderValue("<html>&nbsp;"+sp.gTheValue(sp.gShort(extraParCodes[i-1]))+"&nbsp;</html>");
      tmp=stringWidth(etable.getTableHeader(),(String)c.getHeaderValue());
      c.setMinWidth(tmp); c.setPreferredWidth(tmp);
      // The ip_i column is registered with the model through setPColumn.
      if (extraParCodes[i-1] == ip_i){
          GetEPT ept=(GetEPT)etable.getModel();
          ept.setPColumn(i);
      }
    }
    
    JScrollPane jp = new JScrollPane(etable);
    ((BorderLayout)extraDialog.getContentPane().getLayout()).setVgap(10);
    ((BorderLayout)extraDialog.getContentPane().getLayout()).setHgap(10);
    extraDialog.setLocationRelativeTo(this);
    extraDialog.setTitle(sp.extrapar());
    extraDialog.setModal(true);
    cl.addActionListener(this);
    extraDialog.getContentPane().add(jp, java.awt.BorderLayout.CENTER);
    JLabel jl1 = new JLabel();
    JLabel jl2 = new JLabel();
    jl1.setPreferredSize(new Dimension(0,0));
    jl2.setPreferredSize(new Dimension(0,0));
    extraDialog.getContentPane().add(jl1, java.awt.BorderLayout.WEST);
    extraDialog.getContentPane().add(jl2, java.awt.BorderLayout.EAST);
    extraDialog.getContentPane().add(cl, java.awt.BorderLayout.SOUTH);
    Dimension pre = etable.getPreferredSize();
    pre.height+=etable.getTableHeader().getPreferredSize().height+3*etable.getRowMargin();
    pre.width+=10;
    jp.setPreferredSize(pre);
    // Calculation now waits for the dialog's close button, which runs dataMiner; actionPerformed
    // sees extraOK false and stops.
    extraOK=false;
    extraDialog.pack();
    extraDialog.show();
  }
  /**
   * Reads the dialog table column by column, skipping the index column, and hands each column to
   * the queue as one array. It then calculates with errors anchored to the dialog. Success closes
   * the dialog and fills the result table; any failure leaves the dialog open for correction.
   */
  private void dataMiner(){
    int i,j;
    double d[];
    GetEPT et = (GetEPT)etable.getModel();
    int k1=etable.getRowCount();
    int k2=etable.getColumnCount();
    try {
         for(i=1;i<k2;i++){
    		d=new double[k1];
    		double sum=0;
		for (j=0;j<k1;j++) {
      			d[j]=et.getAllValue()[j][i];
    			sum += d[j];
			// Each column is checked in turn, and earlier columns are already passed to q before a
			// later one fails. ip_i values must lie strictly between 0 and 1, and the column must
			// sum to 1 up to rounding. For example, 0.5 and 0.5 pass, while 0.3 and 0.3 raise 507.
			if (extraParCodes[i-1]==ip_i && (d[j]<=0 || d[j]>=1) ) throw new WrongParameterException(506);
                	System.out.println("Code: "+extraParCodes[i-1]+", Value: "+d[j]);
		}
		if (extraParCodes[i-1]==ip_i && Math.abs(sum-1) > 1e-9) throw new WrongParameterException(507);
		q.setParameter(extraParCodes[i-1],d);
     	  }
    }catch(WrongParameterException ex){
      javax.swing.JOptionPane.showMessageDialog(extraDialog, "<html>"+sp.gLongEx(ex.code())+"</html>", null, javax.swing.JOptionPane.WARNING_MESSAGE);
      return;
    }
    parent=extraDialog;
    if(calculate()){
      extraOK=false;
      extraDialog.dispose();
      applyResVals();
    }
  }
  /**
   * parent is reset so that calculate errors appear over the applet unless dataMiner changes it.
   */
  public void actionPerformed(ActionEvent e){
    parent=this;
    if(e.getSource()==cl){
      // Commits any cell still being edited in either editor; if one refuses its text, the dialog
      // stays open and nothing is read.
      if(!(etable.getDefaultEditor(Double.class)).stopCellEditing() || !etable.getDefaultEditor(p.class).stopCellEditing()){
            System.out.println("nemkone...");
            return;
      }
      dataMiner();
      return;
    }
    if(e.getSource()==cl2){ extraDialog.dispose(); return; }
    if(e.getSource()==er){
      showExtraResults();
      return;
    }
    // Any other source is the calculate button. getParVals must run before getExtraValues, which
    // reads the phase count from parVals.
    getParVals();
    getExtraValues();
    if(!extraOK) return;
    if(calculate()){
      applyResVals();
    }
  }
  
  /**
   * Changes caused by checkDependencies itself arrive while dependency is true and are skipped.
   */
  public void stateChanged(ChangeEvent e) {
    if(!dependency){
      System.out.println("stateChanged: "+dependency);
      checkDependencies((JSpinner) e.getSource());
    }
  }   
  /**
   * Key events go through the same check, so typing in a spinner also updates its partner.
   */
  public void keyPressed(java.awt.event.KeyEvent e) { 
    if(!dependency){
      System.out.println("keyPressed");
      checkDependencies((JSpinner) e.getSource());
    }
  }   
  public void keyReleased(java.awt.event.KeyEvent e) { 
    if(!dependency){
      System.out.println("keyReleased");
      checkDependencies((JSpinner) e.getSource());
    }
  }   
  public void keyTyped(java.awt.event.KeyEvent e) { 
    if(!dependency){
      System.out.println("keyTyped");
      checkDependencies((JSpinner) e.getSource());
    }
  }   
}
