/*
 * Turns a JSON string into an object of the given type with one shared Gson, returning null if
 * parsing throws.
 */
package uz.smartbusstation.android.helpers

import com.google.gson.Gson

import java.lang.reflect.Type

class ParserHelper
{
	companion object
	{
		fun parseData(data:String?,classOfT:Type?):Any?
		{
			try
			{
				return mGson.fromJson(data,classOfT);
			}
			catch(e:Exception)
			{
				e.printStackTrace();
			}
			
			return null;
		}
		
		private val mGson=Gson();
	}
}
