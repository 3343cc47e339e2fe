/*
 * 运行数据存储工具类: a single shared instance reads and writes the exercise state for the current app key
 * through Pdu.dp. Each getter rereads the local object stored under "l.<appkey>", goes into its
 * "exer" object and returns one of rtData, questionsData, uiData, parseList or pb_unitData. Each
 * setter writes a string under "l.<appkey>.exer.<name>". Every getter and setter first calls
 * check(), which seeds an exer object with all five entries empty when none is found.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 *  运行数据存储工具类
 *
 */

public class ExerDataUtil {


    public static String  TAG="ExerDataUtil";
    /**
     * Created lazily by getInstance; the constructor runs check() once at creation.
     */
    private static ExerDataUtil exer=null;

    /**
     * Built once in the constructor. An app key "abc" gives "l.abc.exer", so setRtData writes to
     * "l.abc.exer.rtData".
     */
    private String exerEue="";
    /**
     * Replaced with a fresh read from Pdu.dp by every getter and by check(), so it holds the
     * latest fetch rather than a cache.
     */
    private JSONObject lJsonObj;


    private ExerDataUtil(){
        exerEue="l."+ Pdu.app.getAppkey()+".exer";
        check();
    }

    /**
     * Both null tests are needed: the outer one skips locking once the instance exists, and the
     * inner one stops two racing threads from each building an instance.
     */
    public static ExerDataUtil getInstance(){
        if(null==exer){
            synchronized (ExerDataUtil.class) {
                if(null==exer){
                    exer = new ExerDataUtil();
                }
            }
        }
        return exer;
    }

    private JSONObject getLocalObj(){
        String lkey="l."+ Pdu.app.getAppkey();
        lJsonObj=Pdu.dp.getJsonObject(lkey);
        return lJsonObj;
    }

    public JSONObject getRtData(){
        check();
        lJsonObj=this.getLocalObj();
        return lJsonObj.getJSONObject("exer").getJSONObject("rtData");
    }



    public String getQuestionData(){
        check();

       lJsonObj=this.getLocalObj();

        return lJsonObj.getJSONObject("exer").getJSONArray("questionsData").toJSONString();
    }

    public String getUiData(){
        check();
        lJsonObj=this.getLocalObj();
        return lJsonObj.getJSONObject("exer").getJSONArray("uiData").toJSONString();
    }

    public String getparseList() {
        check();

        lJsonObj = this.getLocalObj();
        return lJsonObj.getJSONObject("exer").getJSONObject("parseList").toJSONString();
    }

    /**
     * This getter returns null when the local object or its exer/pb_unitData path cannot be read.
     * The getters above it have no such catch.
     */
    public JSONObject getpb_unitData(){
      check();
        lJsonObj=this.getLocalObj();
      if(null != lJsonObj) {
        try {
          return lJsonObj.getJSONObject("exer").getJSONObject("pb_unitData");
        } catch (Exception e) {
          return null;
        }

      }else{
        return null;
      }

    }


    public void setRtData(String data){
        check();
        Pdu.dp.set(exerEue+".rtData",data);
    }

    public void setUiData(String data){
        check();

        Pdu.dp.set(exerEue+".uiData",data);
    }

    public void setQuestionData(String data){
        check();

        Pdu.dp.set(exerEue+".questionsData",data);
    }

    public void setparseList(String data){
        check();

        Pdu.dp.set(exerEue+".parseList",data);
    }
    public void setpb_unitData(String data){
        check();

        Pdu.dp.set(exerEue+".pb_unitData",data);
    }

    /**
     * Resets only rtData to empty; the other four entries stay as they are.
     */
    public void clear(){
        Pdu.dp.set(exerEue+".rtData","");
    }

    /**
     * Runs before each access, so a read after a fresh install finds the exer key with empty
     * values instead of nothing.
     */
    public void check() {
        lJsonObj = this.getLocalObj();
        if (JsonUtil.getJsonData(lJsonObj, "exer").equals("")) {
            Map<String, Object> map = new HashMap<>();
            map.put("rtData", "");
            map.put("questionsData", "");
            map.put("uiData", "");
            map.put("parseList", "");
            map.put("pb_unitData", "");

            JSONObject nullObj = new JSONObject(map);
            Pdu.dp.set(exerEue, nullObj);
        }
    }
}
