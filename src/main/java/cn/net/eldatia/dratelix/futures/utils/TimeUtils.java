/*
 * Static helpers that turn second or millisecond timestamps into text with SimpleDateFormat, using
 * the default time zone and locale. Others parse text back into milliseconds or split a duration
 * into days, hours, minutes and seconds for countdown text, and some of those write straight into
 * a TextView. Nothing is shared between calls, and each call builds its own formatter. The
 * duration helpers all split the same way: days come from integer division, and each smaller unit
 * is what remains after the larger ones are subtracted.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
	
	/**
	 * 时间戳 转时间，固定格式 "dd天 HH小时mm分ss秒"
	 * @param time 时间戳（毫秒）
	 * @param formatType 未使用
	 * @return
	 */	
	public static String getStrTime(String time,String formatType){//  时间戳（毫秒）
        // The value is formatted as a date, so "dd" is the day of the month and HH follows the
        // default time zone. The result is not a breakdown of elapsed time.
        SimpleDateFormat sdf = new SimpleDateFormat("dd\u5929 HH\u5c0f\u65f6mm\u5206ss\u79d2");
        // Non-numeric text throws NumberFormatException, which is not caught here.
        long lcc = Long.valueOf(time);
        String times = sdf.format(new Date(lcc));
        
        return times;
	
	}
	 
	/**
	 * 时间戳 转成 时间格式  【毫秒】
	 * @param time
	 * @return
	 */	
    public static String getStrTimeYMD(String time){//要转换的时间戳
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc = Long.valueOf(time);
        return sdf1.format(new Date(lcc));
    }

    /**
     * 时间戳 转成 时间格式  【毫秒】
     * @param time
     * @return
     */
    public static String getTimeYMD(String time){//时间戳末３位原样附加，再加４位随机数
        // The last three characters are placed in the pattern and are copied as literal text. For
        // a time ending in "456", the pattern ends in "456". Input shorter than three characters
        // throws.
        String s =time.substring(time.length()-3,time.length());

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd_HHmmss"+s);
        long lcc = Long.valueOf(time);
        String times = sdf1.format(new Date(lcc));
        String string ="";
        // Appends four random digits, each from 0 to 9.
        for (int i = 0; i < 4; i++) {
            string += (int)(Math.random()*10)+"";
        }
        return times+"_"+string;
    }

    public static String getYMD(String time){//要转换的时间戳（毫秒）
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        long cc = Long.valueOf(time);
        return sdf1.format(new Date(cc));
    }
    
    
    public static String getStrTimeFormat(String time,String formatStr){//时间戳转日期
    	SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
    	long lcc = 0;
        String times = null;
    	// The length chooses the unit: 10 digits are seconds, multiplied by 1000, and 13 digits
    	// are milliseconds. Any other length returns null.
    	if (time.length() == 10) {//秒时间戳  //10位   
    		lcc = Long.valueOf(time)*1000;
        	times = sdf.format(new Date(lcc));
		}else if (time.length() == 13) {//毫秒时间戳   //13位
			lcc = Long.valueOf(time);
        	times = sdf.format(new Date(lcc));
		}else {
			return times;
		}
    	
		return times;
    }
	  
    
    public static String getTypeStrTimeYMD(String formatStr){//按格式返回当前时间
    	String times= "";
    	try {
    		// A bad pattern throws IllegalArgumentException, which is caught, so "" is returned.
    		SimpleDateFormat sdf1 = new SimpleDateFormat(formatStr);
    		times = sdf1.format(new Date(System.currentTimeMillis()));
		} catch (Exception e) {
		}
       
        return times;
    }
	
	/**
     * 将字符串转为时间戳
     * @param user_time
     * @return
     */
    public static long getTimeStamp(String user_time,String formatStr) {
        // Returns 0 when parsing fails.
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date d;
        try {
            d = sdf.parse(user_time);
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
	/**
	 * 计算倒计时
	 * @param str_time
	 * @param textView
	 */
 	public static void getStrDiff(String str_time,TextView textView){//要转换的毫秒数
		long daySecond = 24 * 60 * 60 ;
        long time = Long.valueOf(str_time); //毫秒数

        // Example with 3723000 ms: day 0, hour 1, min 62-60=2, second 3723-3600-120=3, so the text
        // is "1小时2分3秒".
        long day=time/(1000*60*60*24);//天数
        long hour=(time/(1000*60*60)-day*24);//小时数
        long min=((time/(1000*60))-day*24*60-hour*60);//分钟数

        long second=time/1000-day*daySecond-hour*(60*60)-60*min;//秒数

		// With one day or more, only days are shown. With hours and min 0, the seconds are
		// dropped, so 3605000 gives "1小时". A zero or negative time leaves the text unchanged.
		if(day>0){

			textView.setText(""+day + "天");

		}else if(day == 0 && hour > 0){

			if (min == 0) {
				textView.setText(""+hour+"小时");
				
			}else if(second == 0){
				textView.setText(""+hour+"小时"+min+"分");
				
			}else{
				textView.setText(""+hour+"小时"+min+"分"+second+"秒");
			}

		}else if (day == 0 && hour == 0 && min > 0) {
			if (second == 0) {
				textView.setText(""+min+"分");
				
			}else{
				textView.setText(""+min+"分"+second+"秒");
				
			}
		}
		else if (day == 0 && hour == 0 && min == 0 && second > 0) {
				textView.setText(""+second+"秒");
			}
	}

    /**
	 * 返回倒计时时间
	 * @param str_time
	 * @return
	 */
	public static String getStrDiff(String str_time){//要转换的毫秒数
		long daySecond = 24 * 60 * 60 ;
        long time = Long.valueOf(str_time); //毫秒数

        long day=time/(1000*60*60*24);//天数
        long hour=(time/(1000*60*60)-day*24);//小时数
        long min=((time/(1000*60))-day*24*60-hour*60);//分钟数

        long second=time/1000-day*daySecond-hour*(60*60)-60*min;//秒数

		String times = "";

		// Days are never shown, because hour is what remains after the days: 90061000 ms gives
		// "1小时1分1秒".
		if(hour>0){
			times = hour + "小时" + min + "分" + second + "秒";
		}else if(min <= 0){
			times = second + "秒";
		}else {
			times = min + "分" + second + "秒";
		}




		return times;
	}
	/**
	 * 计算倒计时
	 * @param str_time
	 * @param textView
	 */
	public static void start_time(String str_time,TextView textView){//要转换的毫秒数
		long daySecond = 24 * 60 * 60 ;
        long time = Long.valueOf(str_time); //毫秒数

        long day=time/(1000*60*60*24);//天数
        long hour=(time/(1000*60*60)-day*24);//小时数
        long min=((time/(1000*60))-day*24*60-hour*60);//分钟数

        long second=time/1000-day*daySecond-hour*(60*60)-60*min;//秒数


		// Hours below ten get a leading "0". When every unit is zero, the text is left as it was.
		if(hour>0){
			
			if (min < 10) {
				// Minutes and seconds are padded to two digits as well, so 3723000 gives
				// "01:02:03".
				textView.setText(""+(hour<10?"0"+hour:hour)+":"+"0"+min+":"+(second<10?"0"+second:second));
			}else{
				textView.setText(""+(hour<10?"0"+hour:hour)+":"+min+":"+(second<10?"0"+second:second));
			}
		}else if(min > 0){
			if (min < 10) {
				textView.setText("0"+min+":"+(second<10?"0"+second:second));
			}else{
				textView.setText(""+min+":"+(second<10?"0"+second:second));
			}
		}else if(second > 0){
				if (second < 10) {
					textView.setText("00:0"+second);
				}else{
					textView.setText("00:"+second);
				}
			}
	}
	 
	/**
	 * 计算倒计时1  无TextView 
	 * @param str_time
	 * @return
	 */
    public static String getStrDiffNoTv(String str_time){//要转换的毫秒数
		
        long time = Long.valueOf(str_time); //毫秒数

        long day=time/(1000*60*60*24);//天数
        
        // Division truncates toward zero, so -1000 gives day 0 and "0天" from the first branch.
        // Only values below minus one day reach the else branch.
        if(day >=0){
        	return day+"天";
        }else{
        	return "0天";
        }
	}
	
    /**
     * 根据时间获取星期几  
     * @param pTime
     * @return
     */
    public static String getWeek(String pTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // pTime must have 10 or 13 digits. Otherwise str is null and the substring calls throw.
        String str = getStrTimeFormat(pTime, "yyyy-MM-dd");

        int year = Integer.parseInt(str.substring(0, 4));
        int month = Integer.parseInt(str.substring(5, 7));
        int day = Integer.parseInt(str.substring(8, 10));
        
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR,year);
        c.set(Calendar.MONTH,month-1);
        // The Calendar starts at now and only its date fields are set. DAY_OF_WEEK 1 is Sunday, up
        // to 7 for Saturday.
        c.set(Calendar.DAY_OF_MONTH,day);
        
        String Week = "";
        
        if(c.get(Calendar.DAY_OF_WEEK) == 1){
        	Week += "星期日";      
        }
        if(c.get(Calendar.DAY_OF_WEEK) == 2){
        	Week += "星期一";
        }
        if(c.get(Calendar.DAY_OF_WEEK) == 3){
        	Week += "星期二";
        }
        if(c.get(Calendar.DAY_OF_WEEK) == 4){
        	Week += "星期三";
        }
        if(c.get(Calendar.DAY_OF_WEEK) == 5){
        	Week += "星期四";
        }
        if(c.get(Calendar.DAY_OF_WEEK) == 6){
        	Week += "星期五";
        }
        if(c.get(Calendar.DAY_OF_WEEK) == 7){
        	Week += "星期六";
        }
        return Week;
    }
    
    //获取当前年份  
   	public static int getYear(){
   		// This first value is returned only when reading the Calendar throws.
   		int year = 2080;
   	    try {
			Calendar c = Calendar.getInstance();  
			year = c.get(Calendar.YEAR);
		} catch (Exception e) {
			
		}
   		return year;
   		
   	}
	
	  
	
	//时间戳 转时间 
	public static String getStrTime2(long time,String formatType){//  时间戳（秒）
		
		 // Seconds are converted to milliseconds. A bad pattern yields "".
		 time = time * 1000;
		
		 long lcc = time;
        String times = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(formatType);
	        times = sdf.format(new Date(lcc));
		} catch (Exception e) {
			times = "";
		}
        
        return times;
	
	}	
	
	public static String getTomorrowStrTimeYMD(String formatStr){//按格式返回明天的当前时间
		
        String times = "";
        
		try {
			SimpleDateFormat sdf1 = new SimpleDateFormat(formatStr);
			Calendar calendar = Calendar.getInstance();
			// Adds one day to now, and the Calendar carries over into the next month or year as
			// needed.
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			times = sdf1.format(calendar.getTime());
		} catch (Exception e) {
			
		}
       
        return times;
        
    }
	
	
	
	//返回分钟
		public static String getStrMin(long time){//秒
			
			// Whole minutes, truncated. -59 gives "0" through the first branch, and -60 gives -1,
			// so it returns "0".
			long min=time/(60);//分钟数
  		
			if(min >= 0){
				return min + "";  
			}else{
				return 0 + "";
			}
			
		}
		
		
		
		  //返回考试时间
		public static String getExamdataStr(long time){//秒
			
			long day=time/(24*60*60);//天数  86400
			long hour=time/(60*60);//小时数
			long min = time/(60);//分钟数
	  		
			// Both branches return whole days, so 90000 gives "1".
			if(day > 0){
				return day+"";
			}else{
				return day+"";
			}
			
		}
		
		 
		//计算倒计时
		public static String getStrDiff2(String str_time){//要转换的毫秒数
			
			// Returned as-is when the input fails to parse.
			String times = "00:00:00";
			
			try {
				long daySecond = 24 * 60 * 60 ;
		        long time =Long.valueOf(str_time); //毫秒数
			     
				long day=time/(1000*60*60*24);//天数
				long hour=(time/(1000*60*60)-day*24);//小时数
				long min=((time/(1000*60))-day*24*60-hour*60);//分钟数
				        
			    long second=time/1000-day*daySecond-hour*(60*60)-60*min;//秒数
						
				// Days are dropped, so 90061000 ms gives "01:01:01".
				times = (hour<10?("0" + hour):(hour+"")) + ":" + (min<10?("0" + min):(min+"")) + ":" + (second<10?("0" + second):(second+""));
			} catch (Exception e) {
				
			}
			
			return times;
	
		}
		
		//返回考试时间
		public static String getExamdata3Str(long time){//秒
			
			long min = time/(60);//分钟数
			// Minutes are not folded into hours: 3723 gives "62 : 03".
			long second = time-min*60;
	  		
			if(min > 0){
				
				if (min < 10) {
					return "0" + min + " : " + (second==0?"0" + 0:(second<10?"0" + second:second));
				}else{
					return "" + min + " : " + (second==0?"0" + 0:(second<10?"0" + second:second));
				}
				
			}else{
				
				if (second < 10) {
					return "00 : 0" + second;
				}else{
					return "00 : " + second;
				}
			}
			
		}
			
	  
	//返回考试时间
		public static String getExamdata2Str(long time){//秒
			
			// Days are dropped from the text, and a zero or negative time returns "".
			long day=time/(24*60*60);//天数  86400
			long hour=(time/(60*60) - day*24);//小时数
			long min=((time/(60))-day*24*60-hour*60);//分钟数
			long second=time-day*24*60*60-hour*(60*60)-60*min;//秒数
	  		
			if(hour>0){
				if (min == 0) {
					return "" + hour+"时";
				}else if(second == 0){
					return "" + hour+"时"+min+"分";
				}else{
					return "" + hour+"时"+min+"分"+second+"秒";
				}
				
			}else if(hour == 0  && min > 0){
				if (second == 0) {
					return "" + min+"分";
				}else{
					return "" + min+"分"+second+"秒";
				}
			}else if(hour == 0  && min == 0  && second > 0){
				return "" + second+"秒";
			}else{
				return "";
			}
			
		}
	   
	 
}
