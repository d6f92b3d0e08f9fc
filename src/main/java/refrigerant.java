/**
 * Fluid properties of a refrigerant from one cubic equation of state, Peng-Robinson with the
 * Stryjek-Vera alpha (PRSV), and an ideal-gas heat capacity polynomial. The blends are treated as
 * pseudo-pure fluids. property answers [0] P kPa, [1] T derece C, [2] v m3/kg, [3] h kJ/kg,
 * [4] u kJ/kg and [5] s kJ/kgK.
 */
class refrigerant
{
	PRSV r;
	
	public refrigerant(String name)
	{
		r=new PRSV(new refdata(name));
	}
	
	/**
	 * "tx": T derece C and quality x, "px": P kPa and quality x, "tp": T derece C and P kPa in one
	 * phase, "ps": P kPa and s kJ/kgK.
	 */
	public double [] property(String kind,double a,double b)
	{
		switch(kind)
		{
		case "tx": return r.tx(a+273.15,b);
		case "px": return r.tx(r.tsat(a),b);
		case "tp": return r.state(a+273.15,b,-1);
		case "ps": return r.ps(a,b);
		default: throw new IllegalArgumentException(kind);
		}
	}
}

/**
 * Peng-Robinson-Stryjek-Vera equation of state of one fluid. Inside it works in K, kPa and J/mol.
 */
class PRSV
{
	static final double R=8.314462618,S2=Math.sqrt(2.);
	refdata rd;
	double Tc; //kritik sıcaklık derece C
	double ac,b,k0,h0,s0;
	
	PRSV(refdata rd)
	{
		this.rd=rd;
		Tc=rd.Tc-273.15;
		ac=0.45724*R*R*rd.Tc*rd.Tc/rd.Pc;
		b=0.07780*R*rd.Tc/rd.Pc;
		k0=0.378893+1.4897153*rd.w-0.17131848*rd.w*rd.w+0.0196554*rd.w*rd.w*rd.w;
		double []ref=tx(rd.Tref,0.); //referans hali: doymuş sıvı
		h0=rd.href-ref[3];
		s0=rd.sref-ref[5];
	}
	
	// a(T) and da/dT
	double [] a(double T)
	{
		double Tr=T/rd.Tc,q=Math.sqrt(Tr);
		double k=k0+rd.k1*(1+q)*(0.7-Tr),dk=rd.k1*((0.7-Tr)/(2*q)-(1+q))/rd.Tc;
		double m=1+k*(1-q),dm=dk*(1-q)-k/(2*q*rd.Tc);
		return new double[]{ac*m*m,2*ac*m*dm};
	}
	
	// smallest and largest real root of the cubic in Z
	double [] Z(double A,double B)
	{
		double c2=B-1,c1=A-3*B*B-2*B,c0=B*B+B*B*B-A*B;
		double q=(3*c1-c2*c2)/9,r=(9*c2*c1-27*c0-2*c2*c2*c2)/54,d=q*q*q+r*r;
		if(d>=0)
		{
			double z=Math.cbrt(r+Math.sqrt(d))+Math.cbrt(r-Math.sqrt(d))-c2/3;
			return new double[]{z,z};
		}
		double t=Math.acos(Math.max(-1,Math.min(1,r/Math.sqrt(-q*q*q))))/3,m=2*Math.sqrt(-q);
		return new double[]{m*Math.cos(t+2*Math.PI/3)-c2/3,m*Math.cos(t)-c2/3};
	}
	
	static double lnphi(double Z,double A,double B)
	{
		return Z-1-Math.log(Z-B)-A/(2*S2*B)*Math.log((Z+(1+S2)*B)/(Z+(1-S2)*B));
	}
	
	/**
	 * One phase at T K and P kPa: faz 0 takes the liquid root, 1 the vapour root and -1 the one
	 * with the lower fugacity. Enthalpy and entropy are the ideal gas plus the departure functions.
	 */
	double [] state(double T,double P,int faz)
	{
		double []a=a(T),cp=rd.cp;
		double RT=R*T,A=a[0]*P/(RT*RT),B=b*P/RT;
		double []z=Z(A,B);
		double Z=faz==0?z[0]:z[1];
		if(faz<0&&lnphi(z[0],A,B)<lnphi(z[1],A,B)) Z=z[0];
		double L=Math.log((Z+(1+S2)*B)/(Z+(1-S2)*B))/(2*S2*b);
		double hig=cp[0]*T+cp[1]*T*T/2+cp[2]*T*T*T/3+cp[3]*T*T*T*T/4;
		double sig=cp[0]*Math.log(T)+cp[1]*T+cp[2]*T*T/2+cp[3]*T*T*T/3-R*Math.log(P);
		double h=(hig+RT*(Z-1)+(T*a[1]-a[0])*L)/rd.M+h0;
		double s=(sig+R*Math.log(Z-B)+a[1]*L)/rd.M+s0;
		double v=Z*RT/P/rd.M;
		return new double[]{P,T-273.15,v,h,h-P*v,s};
	}
	
	// doyma basıncı kPa: the pressure where both phases have the same fugacity
	double psat(double T)
	{
		if(T>=rd.Tc*(1-1e-9)) return rd.Pc;
		double lo=0,hi=rd.Pc,P=rd.Pc*Math.exp(5.373*(1+rd.w)*(1-rd.Tc/T));
		double []a=a(T);
		double RT=R*T,Pn;
		for(int i=0;i<300;i++)
		{
			double A=a[0]*P/(RT*RT),B=b*P/RT;
			double []z=Z(A,B);
			if(z[0]==z[1])
			{
				// only one root: a liquid one (below the critical volume) means P is too high
				if(z[0]*RT/P<0.3074*R*rd.Tc/rd.Pc) hi=P; else lo=P;
				Pn=(lo+hi)/2;
			}
			else
			{
				double f=lnphi(z[0],A,B)-lnphi(z[1],A,B);
				if(f<0) hi=P; else lo=P;
				Pn=P*Math.exp(f/(z[1]-z[0]));
				if(!(Pn>lo&&Pn<hi)) Pn=(lo+hi)/2;
			}
			if(Math.abs(Pn-P)<1e-12*P) return Pn;
			P=Pn;
		}
		return P;
	}
	
	// doyma sıcaklığı K at P kPa, by the secant method in 1/T
	double tsat(double P)
	{
		if(P>=rd.Pc) return rd.Tc;
		double x0=(1-Math.log(P/rd.Pc)/(5.373*(1+rd.w)))/rd.Tc,x1=x0*1.01;
		double g0=Math.log(psat(1/x0)/P),g1=Math.log(psat(1/x1)/P);
		for(int i=0;i<100&&g1!=g0&&Math.abs(x1-x0)>1e-15;i++)
		{
			double x2=x1-g1*(x1-x0)/(g1-g0);
			x0=x1;
			g0=g1;
			x1=Math.max(x2,1/rd.Tc);
			g1=Math.log(psat(1/x1)/P);
		}
		return 1/x1;
	}
	
	// doymuş karışım at T K and quality x; at and above Tc, the critical point
	double [] tx(double T,double x)
	{
		T=Math.min(T,rd.Tc);
		double P=psat(T);
		return mix(state(T,P,0),state(T,P,1),x);
	}
	
	static double [] mix(double []l,double []v,double x)
	{
		for(int i=2;i<6;i++) l[i]=l[i]*(1-x)+v[i]*x;
		return l;
	}
	
	// P kPa and s kJ/kgK: the wet mixture inside the dome, else one phase found by the secant method in T
	double [] ps(double P,double s)
	{
		double T=tsat(P);
		double []l=state(T,P,0),v=state(T,P,1);
		if(s>=l[5]&&s<=v[5]&&v[5]>l[5]) return mix(l,v,(s-l[5])/(v[5]-l[5]));
		int faz=P>=rd.Pc?-1:s>v[5]?1:0;
		double Ta=T,fa=(s>v[5]?v:l)[5]-s,Tb=T+(s>v[5]?10:-10);
		double []st=l;
		for(int i=0;i<100;i++)
		{
			st=state(Tb,P,faz);
			double fb=st[5]-s;
			if(Math.abs(fb)<1e-12||fb==fa) break;
			double Tn=Tb-fb*(Tb-Ta)/(fb-fa);
			Ta=Tb;
			fa=fb;
			Tb=Tn;
		}
		return st;
	}
}

/**
 * Data of one fluid: M g/mol, Tc K, Pc kPa, acentric factor w, Stryjek-Vera kappa1, tmin (the
 * lowest temperature of its range, derece C), the ideal-gas cp J/molK = cp[0]+cp[1]T+cp[2]T^2+cp[3]T^3
 * and its reference state. The blends are pseudo-pure fluids with their pseudo-critical constants.
 */
class refdata
{
	double M,Tc,Pc,w,k1,tmin,Tref=273.15,href=200.,sref=1.;
	double []cp;
	
	refdata(String name)
	{
		switch(name)
		{
		case "R22":   set(86.47,369.30,4990,0.221,17.30,1.618e-1,-1.170e-4,3.058e-8); break;
		case "R12":   set(120.91,385.12,4136,0.179,31.60,1.782e-1,-1.509e-4,4.342e-8); break;
		case "R124":  set(136.48,395.43,3624,0.288,12.17,3.795e-1,-3.460e-4,1.154e-7); break;
		case "R134a": set(102.03,374.21,4059,0.327,0.961,3.668e-1,-3.224e-4,1.069e-7); break;
		case "R407C": set(86.20,359.18,4630,0.305,6.783,2.768e-1,-2.272e-4,7.161e-8); break;
		case "R404A": set(97.60,345.27,3735,0.282,-1.14,3.660e-1,-3.195e-4,1.053e-7); break;
		case "R410A": set(72.58,344.51,4903,0.293,11.50,2.017e-1,-1.476e-4,4.217e-8); break;
		case "R401B": set(92.84,379.25,4682,0.242,15.44,2.128e-1,-1.612e-4,4.561e-8); break;
		case "R401A": set(94.44,381.15,4604,0.245,15.03,2.245e-1,-1.716e-4,4.918e-8); break;
		case "R402B": set(94.71,355.75,4445,0.237,12.80,2.348e-1,-1.863e-4,5.506e-8); break;
		case "R142B": set(100.50,410.26,4055,0.232,1.67,3.500e-1,-3.100e-4,1.047e-7); break;
		case "R125":  set(120.02,339.17,3618,0.305,5.37,3.845e-1,-3.420e-4,1.120e-7); break;
		case "R718":  set(18.015,647.10,22064,0.344,32.24,1.924e-3,1.055e-5,-3.596e-9);
			k1=-0.06635;
			tmin=0.01;
			Tref=273.16; //su: 0.01 derece C doymuş sıvı h=0, s=0
			href=0.;
			sref=0.;
			break;
		default: throw new IllegalArgumentException(name);
		}
	}
	
	void set(double M,double Tc,double Pc,double w,double... cp)
	{
		this.M=M;
		this.Tc=Tc;
		this.Pc=Pc;
		this.w=w;
		this.cp=cp;
		tmin=-80.;
	}
}
