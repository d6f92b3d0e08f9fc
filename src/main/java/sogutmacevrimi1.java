/**
 * Computes a vapor-compression refrigeration cycle from condenser and evaporator temperatures,
 * pressure drops, superheat, subcooling, an expansion enthalpy drop and a given discharge
 * temperature. yenidenhesapla fills the state arrays and the plot point arrays. The constructor
 * runs it once, and cikti and both plot methods only read what the last run left. toString reruns
 * it with its own arguments before building a label, value and unit table.
 */
class sogutmacevrimi1 
{
    refrigerant rs;
    
    /**
     * Indexed by cycle point: 1 compressor inlet, 2 actual discharge, 3 subcooled liquid, 4 valve
     * outlet, 5 isentropic discharge, 6 and 7 condenser saturated vapor and liquid, 8 and 0
     * evaporator saturated liquid and vapor; each recalculation replaces them with new length-9
     * arrays.
     */
    double []T,P,h,s;
    double COP_evap,COP_cond,W,Q_cond,Q_evap;
    double isentropic_efficiency,mechanical_efficiency,m;
	double [] props=new double [5];
	/**
	 * ZX/ZY hold h and P, and WX/WY hold s and T, for the cycle path in drawing order 1, 2, 6, 7,
	 * 3, 4, 0, 1, so state 1 repeated in slot 7 closes the loop; the two-slot arrays hold only
	 * states 1 and 5.
	 */
	double [] ZX=new double [8];
	double [] ZY=new double [8];
	double [] WX=new double [8];
	double [] WY=new double [8];
	double [] ZXi=new double [2];
	double [] ZYi=new double [2];
	double [] WXi=new double [2];
	double [] WYi=new double [2];
	
	String []s2;
	
	public sogutmacevrimi1(String fluid,double qEvap,double tEvap,double dPEvap,double superheatEvap,double tCond,double dPCond,double subcool,double dhExpansion,double tDischarge,double mechanical_efficiency)
	{
		yenidenhesapla(fluid, qEvap, tEvap, dPEvap, superheatEvap, tCond, dPCond, subcool, dhExpansion, tDischarge,  mechanical_efficiency);
	}
	
	public void yenidenhesapla(String fluid,double qEvap,double tEvap,double dPEvap,double superheatEvap,double tCond,double dPCond,double subcool,double dhExpansion,double tDischarge,double mechanical_efficiency)
	{
		double frac;
		rs=new refrigerant(fluid);
		T=new double[9];
		P=new double[9];
		h=new double[9];
		s=new double[9];
		
		//T[7] basınç dPCond kadar düşürülmüş yoğuşturucudan çıkış
		T[6]=tCond; //yoğuşturucuda yoğuşmaya başlama (doymuş buhar)
		// Lookups are read as P at index 0, T at 1, h at 3 and s at 5; "tx" takes temperature and
		// quality.
		props=rs.property("tx", T[6], 1.);
		h[6]=props[3];
		s[6]=props[5];
		P[6]=props[0];
		ZX[2]=h[6];
		ZY[2]=P[6];
		WX[2]=s[6];
		WY[2]=T[6];
		// The drop is applied before finding saturated liquid, so T[7] lies below tCond when
		// dPCond is positive.
		P[7]=P[6]-dPCond; //yoğuşturucudaki basınç düşmesi sonrası doymuş sıvı
		props=rs.property("px", P[7], 0.);
		h[7]=props[3];
		s[7]=props[5];
		T[7]=props[1];
		ZX[3]=h[7];
		ZY[3]=P[7];
		WX[3]=s[7];
		WY[3]=T[7];
		// Subcooled liquid is read on the saturated-liquid line at T[3], while P[3] keeps P[7].
		T[3]=T[7]-subcool; //aşırı soğutma: T3 doymuş sıvı sıcaklığından subcool kadar düşük
		P[3]=P[7];
		props=rs.property("tx", T[3], 0.);
		h[3]=props[3];
		s[3]=props[5];
		ZX[4]=h[3];
		ZY[4]=P[3];
		WX[4]=s[3];
		WY[4]=T[3];
		//Section for state 0
		T[8]=tEvap; //buharlaşma sıcaklığı
		// P[0] is the saturation pressure at tEvap minus dPEvap, so T[0] falls below tEvap when
		// dPEvap is positive.
		props=rs.property("tx", T[8], 0.); //doymuş sıvı durumu için doyma özellikleri
		h[8]=props[3];
		s[8]=props[5];
		P[8]=props[0]; //buharlaşma basıncı
		P[0]=P[8]-dPEvap;//buharlaşmada basınç düşüşü
		props=rs.property("px", P[0], 1.); //doymuş buhar özellikleri
		T[0]=props[1]; //T0 doymuş buhar sıcaklığı
		h[0]=props[3];
		s[0]=props[5];
		ZX[6]=h[0];
		ZY[6]=P[0];
		WX[6]=s[0];
		WY[6]=T[0];
		h[4]=h[3]-dhExpansion; //genleşme vanası çıkış entalpisi
		// State 4 lies on the straight line from 8 to 0 by enthalpy share: h8=100, h0=250 and
		// h4=145 give frac=0.3, so s4, P4 and T4 take 70% of state 8 and 30% of state 0.
		frac=(h[4]-h[8])/(h[0]-h[8]); //4 noktası 8 ve 0 noktaları arasında entalpiye göre oranlanır
		s[4]=s[8]*(1-frac)+s[0]*frac;
		h[4]=h[8]*(1-frac)+h[0]*frac;
		P[4]=P[8]*(1-frac)+P[0]*frac;
		T[4]=T[8]*(1-frac)+T[0]*frac;
		ZX[5]=h[4];
		ZY[5]=P[4];
		WX[5]=s[4];
		WY[5]=T[4];
		//Section for state 1 kompresör girişi
		T[1]=T[0]+superheatEvap;
		// Zero superheat copies state 0; otherwise a "tp" lookup at P[0] is used.
		P[1]=P[0];
		if(superheatEvap==0)
		{
			T[1]=T[0];
			h[1]=h[0];
			P[1]=P[0];
			s[1]=s[0];
		}
		else
		{
			props=rs.property("tp", T[1], P[1]);
			h[1]=props[3];
			s[1]=props[5];
		}
		ZX[0]=h[1];
		ZY[0]=P[1];
		WX[0]=s[1];
		WY[0]=T[1];
		ZXi[0]=h[1];
		ZYi[0]=P[1];
		WXi[0]=s[1];
		WYi[0]=T[1];
		ZX[7]=h[1];
		ZY[7]=P[1];
		WX[7]=s[1];
		WY[7]=T[1];
		
		//state 2 kompresör çıkışı
		T[2]=tDischarge;
		P[2]=P[6];
		props=rs.property("tp", T[2], P[2]);//kompresör çıkışında gerçek süperkızdırma durumu
		h[2]=props[3];
		s[2]=props[5];
		
		//state 5 isentropik çıkış
		P[2]=P[6];
		// Isentropic outlet: discharge pressure with the inlet entropy s[1].
		props=rs.property("ps", P[2], s[1]);
		h[5]=props[3];
		s[5]=props[5];
		T[5]=props[1];
		P[5]=P[2];
		
		// h1=400, h5=430, h2=440 give 30/40=0.75. If tDischarge puts h2 below h5 the ratio exceeds
		// 1, state 2 is replaced by state 5 and a message is printed.
		isentropic_efficiency=(h[5]-h[1])/(h[2]-h[1]);
		if(isentropic_efficiency>1.)
		{
			isentropic_efficiency=1.;
			h[2]=h[5];
			s[2]=s[5];
			T[2]=T[5];
			P[2]=P[5];
			System.out.println("ERROR wrong temperature value is given isentropic point is wrong! it is adjusted to isentropic values: ");
		}
		ZX[1]=h[2]; //gerçek kompresör çıkışı
		ZY[1]=P[2];
		WX[1]=s[2];
		WY[1]=T[2];
		ZXi[1]=h[5]; //isentropik kompresör çıkışı
		ZYi[1]=P[5];
		WXi[1]=s[5];
		WYi[1]=T[5];
		
		Q_evap=qEvap;
		// qEvap=10, h1=400, h4=250 give m of about 0.0667 kg/s; W divides fluid work by
		// mechanical_efficiency, and both COPs use this W.
		m=qEvap/(h[1]-h[4]); //buharlaştırıcı
		Q_cond=m*(h[2]-h[3]); //Yoğuşturucu
		W=m*(h[2]-h[1])/mechanical_efficiency; //kompresör
		this.mechanical_efficiency=mechanical_efficiency;
		COP_evap=qEvap/W; //buharlaştırıcı etkinliği
		COP_cond=Q_cond/W; //yoğuşturucu etkinliği
    }
    
    public void plot_Ph()
    {
		// The dome is one line: saturated liquid every 2 degrees from minT up to Tcrit, then
		// saturated vapor back down, plotted as h against P; the 800-slot buffers are trimmed to
		// the first n points.
		double Tcrit,minT=0.;
		int n=0;
		double xV[]=new double[800],yV[]=new double[800];
		Tcrit=rs.r.Tc;
		minT=rs.r.rd.tmin;
		for(double i=minT;i<=Tcrit-2;i=i+2)
		{
			props=rs.property("tx", i, 0.);
			xV[n]=props[3];
			yV[n]=props[0];
			n++;
		}
		props=rs.property("tx", Tcrit, 0.);
		xV[n]=props[3];
		yV[n]=props[0];		
		n++;

		for(double i=Tcrit;i>=minT;i=i-2)
		{
			props=rs.property("tx", i, 1.);
			xV[n]=props[3];
			yV[n]=props[0];
			n++;
		}
		props=rs.property("tx", Tcrit, 1.);
		xV[n]=props[3];
		yV[n]=props[0];		
		
		
		double []xVV=new double[n];
		double []yVV=new double[n];
		
		for(int i=0;i<xVV.length;i++)
		{
			xVV[i]=xV[i];
			yVV[i]=yV[i];
		}
		
		// The cycle path and the isentropic segment are added as two series over the dome.
		Plot p=new Plot(xVV,yVV);
		
		p.addData(ZX,ZY,5,0,0,255);
		p.addData(ZXi,ZYi,4,0,0,0);

	    p.setYlogScaleOn();
	    p.setPlabel("Basınç - Entalpi Diyagramı");
	    p.setXlabel("Entalpi h KJ/kg");
	    p.setYlabel("Basınç P kPa");
	    p.setXtic(10);
	    p.setYtic(10);
	    p.setXgrid(1);
	    p.setYgrid(1);
	    p.plot();

    }
    public void plot_Ts()
    {
		// Same dome steps as plot_Ph, but s on x and T on y, with the WX/WY and WXi/WYi series and
		// a linear axis.
		double Tcrit,minT=0.;
		int n=0;
		double xV[]=new double[800],yV[]=new double[800];
		Tcrit=rs.r.Tc;
		minT=rs.r.rd.tmin;
		for(double i=minT;i<=Tcrit-2;i=i+2)
		{
			props=rs.property("tx", i, 0.);
			xV[n]=props[5];
			yV[n]=props[1];
			n++;
		}
		props=rs.property("tx", Tcrit, 0.);
		xV[n]=props[5];
		yV[n]=props[1];		
		n++;

		for(double i=Tcrit;i>=minT;i=i-2)
		{
			props=rs.property("tx", i, 1.);
			xV[n]=props[5];
			yV[n]=props[1];
			n++;
		}
		props=rs.property("tx", Tcrit, 1.);
		xV[n]=props[5];
		yV[n]=props[1];		
		
		
		double []xVV=new double[n];
		double []yVV=new double[n];
		
		for(int i=0;i<xVV.length;i++)
		{
			xVV[i]=xV[i];
			yVV[i]=yV[i];
		}
		
		Plot p=new Plot(xVV,yVV);
		p.addData(WX,WY,5,0,0,255);
		p.addData(WXi,WYi,4,0,0,0);
	    p.setPlabel("Sıcaklık - Entropi Diyagramı");
	    p.setXlabel("Entropi h KJ/kgK");
	    p.setYlabel("Sıcaklık T derece C");
	    p.setXtic(10);
	    p.setYtic(10);
	    p.setXgrid(1);
	    p.setYgrid(1);
	    p.plot();

    }
    
    public double [] cikti()
    {
		// Eighteen values: m, W, Q_evap, Q_cond, both COPs, then T, P and h of states 1 to 4.
		double []cikti= new double[18];
		cikti[0]=m;
		cikti[1]=W;
		cikti[2]=Q_evap;
		cikti[3]=Q_cond;
		cikti[4]=COP_evap;
		cikti[5]=COP_cond;
		cikti[6]=T[1];
		cikti[7]=P[1];
		cikti[8]=h[1];
		cikti[9]=T[2];
		cikti[10]=P[2];
		cikti[11]=h[2];
		cikti[12]=T[3];
		cikti[13]=P[3];
		cikti[14]=h[3];
		cikti[15]=T[4];
		cikti[16]=P[4];
		cikti[17]=h[4];
		
		return cikti;
    }
    
    public String [][] toString(String fluid,double qEvap,double tEvap,double dPEvap,double superheatEvap,double tCond,double dPCond,double subcool,double dhExpansion,double tDischarge,double mechanical_efficiency)
    {
		this.yenidenhesapla(fluid, qEvap, tEvap, dPEvap, superheatEvap, tCond, dPCond, subcool, dhExpansion, tDischarge,  mechanical_efficiency);
		// Rows 0 to 17 follow the cikti order; rows 18 to 29 add states 5, 6, 7 and 0.
		String [][]sonuc=new String [30][3];
		
		sonuc[0][0]="m :";
		sonuc[1][0]="W kompresör    :";
		sonuc[2][0]="Q buharlaşma   :";
		sonuc[3][0]="Q yoğuşma      :";
		sonuc[4][0]="COP buharlaşma :";
		sonuc[5][0]="COP yoğuşma    :";
		sonuc[6][0]="buharlaştırıcı çıkışı T1             :";  
		sonuc[7][0]="buharlaştırıcı çıkışı P1             :";           
		sonuc[8][0]="buharlaştırıcı çıkışı h1             :";  
		sonuc[9][0]="kompresör çıkışı T2             :";  
		sonuc[10][0]="kompresör çıkışı P2             :";   
		sonuc[11][0]="kompresör çıkışı h2             :";   
		sonuc[12][0]="yoğuşturucu çıkışı T3             :";   
		sonuc[13][0]="yoğuşturucu çıkışı P3             :";   
		sonuc[14][0]="yoğuşturucu çıkışı h3             :";   
		sonuc[15][0]="genleşme vanası çıkışı T4             :";   
		sonuc[16][0]="genleşme vanası çıkışı P4             :";   
		sonuc[17][0]="genleşme vanası çıkışı h4             :";   
		sonuc[18][0]="isentropik kompresör çıkışı T5 :";   
		sonuc[19][0]="isentropic kompresör çıkışı P5 :";   
		sonuc[20][0]="isentropic kompresör çıkışı h5 :";    
		sonuc[21][0]="yoğuşturucu doyma buhar x=1 T6 :";   
		sonuc[22][0]="yoğuşturucu doyma buhar x=1 P6 :";   
		sonuc[23][0]="yoğuşturucu doyma buhar x=1 h6 :";   
		sonuc[24][0]="yoğuşturucu doyma sıvı x=0 T7 :";   
		sonuc[25][0]="yoğuşturucu doyma sıvı x=0 P7 :";   
		sonuc[26][0]="yoğuşturucu doyma sıvı x=0 h7 :";   
		sonuc[27][0]="buharlaştırıcı doyma buhar x=1 T0 :";   
		sonuc[28][0]="buharlaştırıcı doyma buhar x=1 P0 :";   
		sonuc[29][0]="buharlaştırıcı doyma buhar x=1 h0 :"; 
		
		sonuc[0][2]="kg/s";
		sonuc[1][2]="kW  ";
		sonuc[2][2]="kW  ";
		sonuc[3][2]="kW  ";
		sonuc[4][2]="    ";
		sonuc[5][2]="    ";
		sonuc[6][2]="derece C";
		sonuc[7][2]="kPa     ";
		sonuc[8][2]="kJ/kg";
		sonuc[9][2]="derece C";
		sonuc[10][2]="kPa     ";
		sonuc[11][2]="kJ/kg";
		sonuc[12][2]="derece C";
		sonuc[13][2]="kPa     ";
		sonuc[14][2]="kJ/kg";
		sonuc[15][2]="derece C";
		sonuc[16][2]="kPa     ";
		sonuc[17][2]="kJ/kg";
		sonuc[18][2]="derece C";
		sonuc[19][2]="kPa     ";
		sonuc[20][2]="kJ/kg";
		sonuc[21][2]="derece C";
		sonuc[22][2]="kPa     ";
		sonuc[23][2]="kJ/kg";
		sonuc[24][2]="derece C";
		sonuc[25][2]="kPa     ";
		sonuc[26][2]="kJ/kg";
		sonuc[27][2]="derece C";
		sonuc[28][2]="kPa     ";
		sonuc[29][2]="kJ/kg";
		
		sonuc[0][1]=""+m;
		sonuc[1][1]=""+W;
		sonuc[2][1]=""+qEvap;
		sonuc[3][1]=""+Q_cond;
		sonuc[4][1]=""+COP_evap;
		sonuc[5][1]=""+COP_cond;
		sonuc[6][1]=""+T[1];
		sonuc[7][1]=""+P[1];
		sonuc[8][1]=""+h[1];
		sonuc[9][1]=""+T[2];
		sonuc[10][1]=""+P[2];
		sonuc[11][1]=""+h[2];
		sonuc[12][1]=""+T[3];
		sonuc[13][1]=""+P[3];
		sonuc[14][1]=""+h[3];
		sonuc[15][1]=""+T[4];
		sonuc[16][1]=""+P[4];
		sonuc[17][1]=""+h[4];
		sonuc[18][1]=""+T[5];
		sonuc[19][1]=""+P[5];
		sonuc[20][1]=""+h[5];
		sonuc[21][1]=""+T[6];
		sonuc[22][1]=""+P[6];
		sonuc[23][1]=""+h[6];
		sonuc[24][1]=""+T[7];
		sonuc[25][1]=""+P[7];
		sonuc[26][1]=""+h[7];
		sonuc[27][1]=""+T[0];
		sonuc[28][1]=""+P[0];
		sonuc[29][1]=""+h[0];
		
		
		
		return sonuc;
    }
    
}
