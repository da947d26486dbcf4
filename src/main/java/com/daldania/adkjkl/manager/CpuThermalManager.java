/*
 * Reads the thermal zone files for zones 4 to 14 and keeps the highest value. getThermal then
 * scales that value into a temperature. Reading stops at the first zone that cannot be read or
 * parsed.
 */
package com.daldania.adkjkl.manager;

import com.daldania.basecommon.utils.CommonLog;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 设备温度检测
 */
public class CpuThermalManager {
    public static CpuThermalManager instance;

    public static CpuThermalManager getInstance() {
        if (instance == null) {
            synchronized (CpuThermalManager.class) {
                if (instance == null) {
                    instance = new CpuThermalManager();
                }
            }
        }
        return instance;
    }

    public float getThermal(){
       	float temp = 0;
       	try{
       		int t = getInstance().getMaxTemperature();
            // The raw value is divided by 10, then divided by 10 again while it is 100 or more, at
            // most ten times. For example: 45000 → 4500 → 450 → 45.0.
            temp= new Float(t)/10;
            int i = 0;
            while(i<10&&temp>=100.0f){
                temp /= 10;
                i++;
            }
            CommonLog.d("[FuckY]","thermal:"+temp);
       	}catch(Exception err){
       		err.printStackTrace();
       	}
       	return temp;
    }

    private int getMaxTemperature(){
       	// The maximum starts at 1, so if zone 4 cannot be read, getThermal returns 0.1.
       	int max = 1;
       	for(int i=0;i<11;i++){
       		try(BufferedReader br = new BufferedReader(new FileReader("/sys/class/thermal/thermal_zone"+(4+i)+"/temp"))){
	           	max = Math.max(max,Integer.parseInt(br.readLine()));
	       	}catch(Exception err){
	       		err.printStackTrace();
	       		break;
	       	}
       	}
       	return max;
    }
}
