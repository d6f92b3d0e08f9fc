/*
 * Draws x-y curves in a Swing panel. addData appends each curve's {x, y} arrays and its type and
 * colour to two parallel lists, and paintComponent reads both lists by the same index. The setters
 * only store settings, which take effect at the next repaint. On every paint the axis ranges are
 * worked out again from all points, in log10 units for y when that is switched on. plot() puts the
 * panel in a new frame of its own.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * An x-y diagram drawn with Java2D in a window of its own. The first curve is drawn as a line; a
 * curve added with a type other than 0 also gets a marker at each point.
 */
class Plot extends JPanel
{
	/**
	 * Index k here and index k in tur describe the same curve, so entries are only added in pairs
	 * through addData.
	 */
	ArrayList<double[][]> veri=new ArrayList<>();
	/**
	 * The colour parts go to new Color(r, g, b), which throws unless each lies in 0..255.
	 */
	ArrayList<int[]> tur=new ArrayList<>(); //type, red, green, blue
	boolean ylog;
	String plabel="",xlabel="",ylabel="";
	/**
	 * xtic and ytic count intervals, so 5 gives 6 tic marks; a grid is drawn only when xgrid or
	 * ygrid is exactly 1.
	 */
	int xtic=5,ytic=5,xgrid,ygrid;
	
	public Plot(double[] x,double[] y)
	{
		// The first curve is always type 0 in black, a line with no markers.
		addData(x,y,0,0,0,0);
		setBackground(Color.white);
		setPreferredSize(new Dimension(750,600));
	}
	
	public void addData(double[] x,double[] y,int type,int red,int green,int blue)
	{
		veri.add(new double[][]{x,y});
		tur.add(new int[]{type,red,green,blue});
	}
	
	public void setYlogScaleOn() { ylog=true; }
	public void setPlabel(String s) { plabel=s; }
	public void setXlabel(String s) { xlabel=s; }
	public void setYlabel(String s) { ylabel=s; }
	public void setXtic(int n) { xtic=n; }
	public void setYtic(int n) { ytic=n; }
	public void setXgrid(int k) { xgrid=k; }
	public void setYgrid(int k) { ygrid=k; }
	
	// pencere kapanınca yalnız bu pencere kapanır
	public void plot()
	{
		JFrame f=new JFrame(plabel);
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.getContentPane().add(this);
		f.pack();
		f.setVisible(true);
	}
	
	double Y(double y)
	{
		return ylog?Math.log10(y):y;
	}
	
	@Override
	protected void paintComponent(Graphics g0)
	{
		super.paintComponent(g0);
		Graphics2D g=(Graphics2D)g0;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		double x0=Double.MAX_VALUE,x1=-Double.MAX_VALUE,y0=Double.MAX_VALUE,y1=-Double.MAX_VALUE;
		for(double[][] d:veri)
			for(int i=0;i<d[0].length;i++)
			{
				x0=Math.min(x0,d[0][i]);
				x1=Math.max(x1,d[0][i]);
				y0=Math.min(y0,Y(d[1][i]));
				y1=Math.max(y1,Y(d[1][i]));
			}
		// Margins leave room for the y values (80 left), the title (40 top) and the x values and
		// label (60 bottom); a 750x600 panel gives w=640, h=500.
		int sol=80,ust=40,w=getWidth()-sol-30,h=getHeight()-ust-60;
		// tics with their values, and the grid at them
		for(int i=0;i<=xtic;i++)
		{
			// Integer arithmetic; with w=640, xtic=5 and i=2, px=80+1280/5=336.
			int px=sol+w*i/xtic;
			if(xgrid==1)
			{
				g.setColor(Color.lightGray);
				g.drawLine(px,ust,px,ust+h);
			}
			g.setColor(Color.black);
			g.drawLine(px,ust+h,px,ust+h+5);
			String t=String.format("%.4g",x0+(x1-x0)*i/xtic);
			g.drawString(t,px-g.getFontMetrics().stringWidth(t)/2,ust+h+18);
		}
		for(int i=0;i<=ytic;i++)
		{
			// Screen y grows downward, so values are measured up from the bottom edge ust+h.
			int py=ust+h-h*i/ytic;
			if(ygrid==1)
			{
				g.setColor(Color.lightGray);
				g.drawLine(sol,py,sol+w,py);
			}
			g.setColor(Color.black);
			g.drawLine(sol-5,py,sol,py);
			double v=y0+(y1-y0)*i/ytic;
			// With ylog, v is a power of ten, so v=2 is labelled 100.
			String t=String.format("%.4g",ylog?Math.pow(10,v):v);
			g.drawString(t,sol-8-g.getFontMetrics().stringWidth(t),py+4);
		}
		g.drawRect(sol,ust,w,h);
		g.drawString(plabel,sol+(w-g.getFontMetrics().stringWidth(plabel))/2,ust-15);
		g.drawString(xlabel,sol+(w-g.getFontMetrics().stringWidth(xlabel))/2,ust+h+45);
		// Rotating makes the y label read bottom to top; rotating back restores the frame before
		// the curves are drawn.
		g.rotate(-Math.PI/2);
		g.drawString(ylabel,-ust-(h+g.getFontMetrics().stringWidth(ylabel))/2,20);
		g.rotate(Math.PI/2);
		g.setStroke(new BasicStroke(1.5f));
		for(int k=0;k<veri.size();k++)
		{
			double[][] d=veri.get(k);
			int[] t=tur.get(k);
			g.setColor(new Color(t[1],t[2],t[3]));
			Path2D.Double yol=new Path2D.Double();
			for(int i=0;i<d[0].length;i++)
			{
				// Same linear map as the tics: x0 lands on sol and x1 on sol+w.
				double px=sol+w*(d[0][i]-x0)/(x1-x0),py=ust+h-h*(Y(d[1][i])-y0)/(y1-y0);
				if(i==0) yol.moveTo(px,py); else yol.lineTo(px,py);
				// Markers are 7 px discs centred on the point, and the path is stroked over them
				// after the loop.
				if(t[0]!=0) g.fillOval((int)px-3,(int)py-3,7,7);
			}
			g.draw(yol);
		}
	}
}
