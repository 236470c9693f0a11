/*
 * Formats a millisecond epoch time as 24-hour hours and minutes in the device's default time zone;
 * if formatting throws, it logs the error and returns "00:00".
 */
package uz.smartbusstation.android.helpers

import android.annotation.SuppressLint
import android.text.format.DateFormat

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DateHelper
{
	companion object
	{
		@SuppressLint("SimpleDateFormat")
		fun getDate(time:Long):String
		{
			try
			{
				val calendar=Calendar.getInstance(Locale.getDefault());
				calendar?.timeInMillis=time;
				return DateFormat.format(mDateFormat,calendar).toString();
			}
			catch(e:Exception)
			{
				e.printStackTrace();
			}
			
			return "00:00";
		}
		
		private const val mDateFormat="HH:mm";
		
		private val mCalendar=Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		
	}
}
