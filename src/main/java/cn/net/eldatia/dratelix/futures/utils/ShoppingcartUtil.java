/*
 * Keeps a per-app cart as a JSON list of {"no", "count"} entries, written with Pdu.dp.set under a
 * key built from the current app key and read back from the "l.<appkey>" object with
 * Pdu.dp.getJsonObject. getInstance lazily creates one shared instance. Every public method except
 * clear first calls check, which rebuilds the key and writes an empty goods array when the cart or
 * its goods is missing. add and setcount change the fetched array and write back a new object
 * holding only goods, while delete and clear write the goods text under the ".goods" key.
 */
package cn.net.eldatia.dratelix.futures.utils;

import cn.net.dratelix.pdu.Pdu;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ShoppingcartUtil {
	public static String TAG = "ShoppingcartUtil";
	/**
	 * The one shared instance, created on the first getInstance call.
	 */
	private static ShoppingcartUtil shoppingcart;
	/**
	 * Only a first value: the constructor calls check at once, and check rebuilds this key before
	 * each public method except clear.
	 */
	private String shoppingcartKey = "l." + Pdu.app.getAppkey() + ".shoppingcart";
	private JSONObject localJsonObj;
	private String localPool = "";

	private ShoppingcartUtil() {
		check();
	}

	/**
	 * The outer null test skips locking once the instance exists, and the inner test stops two
	 * threads that both saw null from each building one.
	 */
	public static ShoppingcartUtil getInstance() {
		if (shoppingcart == null) {
			synchronized (ShoppingcartUtil.class) {
				if (shoppingcart == null) {
					shoppingcart = new ShoppingcartUtil();
				}
			}
		}
		return shoppingcart;
	}

	/**
	 * Fetches the whole app object, whose "shoppingcart" field holds the cart, and also keeps it
	 * in localJsonObj.
	 */
	private JSONObject getLocalObj(){
		localJsonObj = Pdu.dp.getJsonObject("l."+Pdu.app.getAppkey());
		return localJsonObj;
	}

	//添加商品
	public int add(String no){
		check();
		localJsonObj = getLocalObj();
		// Counts on check, just before, having written a cart with a goods array.
		JSONArray jsonArray = localJsonObj.getJSONObject("shoppingcart").getJSONArray("goods");
		JSONObject jsonObject2 = null;
		for (int i = 0; i < jsonArray.size(); i++) {
			if(jsonArray.getJSONObject(i).getString("no").equals(no)){
				jsonObject2 = jsonArray.getJSONObject(i);
				break;
			}
		}
		// An existing entry for this no has its count raised by 1; otherwise a new entry with
		// count 1 is appended.
		if (jsonObject2 != null) {
			jsonObject2.put("count", jsonObject2.getIntValue("count") + 1);
		} else {
			jsonObject2 = new JSONObject();
			jsonObject2.put("no", no);
			jsonObject2.put("count",1);
			jsonArray.add(jsonObject2);
		}
		// Returns the number of distinct entries. With [{A,2}], add("A") makes A's count 3 and
		// returns 1, and add("B") then returns 2.
		Map<String,Object> map = new HashMap<>();
		map.put("goods",jsonArray);
		Pdu.dp.set(shoppingcartKey,new JSONObject(map));
		return gettotalcount();
	}

	//删除商品
	public int delete(String no){
		check();
		localJsonObj = Pdu.dp.getJsonObject("l."+Pdu.app.getAppkey());
		String itemStr = JsonUtil.getJsonData(localJsonObj,"shoppingcart.goods");
		JSONArray jsonArray = JsonUtil.toJSONArray(itemStr);
		// The i-- after each removal rechecks the element that moved into slot i. With [A,A,B],
		// delete("A") removes both A entries and keeps B.
		for (int i = 0; i < jsonArray.size(); i++) {
			if(jsonArray.getJSONObject(i).getString("no").equals(no)){
				jsonArray.remove(i);
				i--;
			}
		}
		Pdu.dp.set(shoppingcartKey+".goods",jsonArray.toJSONString());
		return gettotalcount();
	}

	//获得商品数量
	public int getitemcount(String no){
		check();
		localJsonObj = Pdu.dp.getJsonObject("l."+Pdu.app.getAppkey());
		String itemStr = JsonUtil.getJsonData(localJsonObj,"shoppingcart.goods");
		JSONArray jsonArray = JsonUtil.toJSONArray(itemStr);
		// Returns the count of the first matching entry, or 0 when nothing matches.
		if (jsonArray != null) {
			for (int i = 0; i < jsonArray.size(); i++) {
				if (jsonArray.getJSONObject(i).getString("no").equals(no)) {
					return jsonArray.getJSONObject(i).getIntValue("count");
				}
			}
			return 0;
		} else {
			return 0;
		}
	}

	//获得购物车总数
	public int gettotalcount(){
		check();
		localJsonObj = Pdu.dp.getJsonObject("l."+Pdu.app.getAppkey());
		String itemStr = JsonUtil.getJsonData(localJsonObj,"shoppingcart.goods");
		JSONArray jsonArray = JsonUtil.toJSONArray(itemStr);
		if (jsonArray == null){
			return 0;
		}
		// Counts entries, not summed counts: [{A,3},{B,1}] gives 2.
		return jsonArray.size();
	}

	//获得购物车详细信息
	public JSONArray getitems(){
		check();
		localJsonObj = Pdu.dp.getJsonObject("l."+Pdu.app.getAppkey());
		String itemStr = JsonUtil.getJsonData(localJsonObj,"shoppingcart.goods");
		// An empty result from getJsonData becomes "[]", so callers get an empty array instead.
		if(itemStr.equals("")){
			itemStr = "[]";
		}
		return JsonUtil.toJSONArray(itemStr);
	}

	//设置某一个商品的数量
	public void setcount(String goodsid,int num){
		check();
		localJsonObj = getLocalObj();
		JSONArray jsonArray = localJsonObj.getJSONObject("shoppingcart").getJSONArray("goods");
		// Only the first match is updated and written back. When nothing matches, nothing is
		// written. num is stored as given, so 0 keeps the entry.
		for (int i = 0; i < jsonArray.size(); i++) {
			if(jsonArray.getJSONObject(i).getString("no").equals(goodsid)){
				jsonArray.getJSONObject(i).put("count",num);
				Map<String,Object> map = new HashMap<>();
				map.put("goods",jsonArray);
				Pdu.dp.set(shoppingcartKey,new JSONObject(map));
				break;
			}
		}
	}

	//清空购物车
	public void clear(){
		// Uses the key as check last set it, because clear does not call check itself.
		Pdu.dp.set(shoppingcartKey+".goods","[]");
	}

	//检测购物车
	public void check(){
		shoppingcartKey = "l." + Pdu.app.getAppkey() + ".shoppingcart"; // the cart of the app the session runs on now (another area's after a switch)
		// An empty string from getJsonData means the path is missing. A missing cart and a cart
		// without goods both get a fresh {"goods": []}, and a cart that already has goods is left
		// alone.
		localJsonObj = Pdu.dp.getJsonObject("l."+Pdu.app.getAppkey());
		String itemStr = JsonUtil.getJsonData(localJsonObj,"shoppingcart");
		if (itemStr.equals("")){
			Map<String,Object> map = new HashMap<>();
			map.put("goods",new JSONArray());
			Pdu.dp.set(shoppingcartKey,new JSONObject(map));
		}else{
			itemStr = JsonUtil.getJsonData(localJsonObj,"shoppingcart.goods");
			if (itemStr.equals("")){
				Map<String,Object> map = new HashMap<>();
				map.put("goods",new JSONArray());
				Pdu.dp.set(shoppingcartKey,new JSONObject(map));
			}
		}
	}

}
