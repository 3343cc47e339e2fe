/*
 * Opens a unit inside a container activity named by containerName. If a container under that name
 * is registered and has the caller's own class, the unit is swapped into it in place. Otherwise a
 * new activity of cls is started with the unit and the container's config as extras.
 */
package cn.net.eldatia.dratelix.futures.pdu.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

public class ContainerController {
	/**
	 *@param activity 当前活动
	 * @param containerName 容器名字
	 * @param baseUnit 单元
	 * @param cls 容器的类型
	 */
	public static void open(Activity activity, String containerName, BaseUnit baseUnit, Class<?> cls){
		Activity containerActivity = AtyManager.getInstance().getContainerActivity(containerName);
		if (containerActivity!=null&&containerActivity instanceof BaseContainerUnitActivity){
			LogUtil.d(containerName+"容器不为空,激活");
			BaseContainerUnitActivity container = (BaseContainerUnitActivity) containerActivity;
			// Even when a container with this name exists, a caller of a different class gets a
			// new activity rather than reusing it.
			if (activity.getClass().equals(container.getClass())){
				container.changeFragment(baseUnit);
			}else {
				startAct(activity, containerName, baseUnit, cls);
			}
		}else {
			startAct(activity, containerName, baseUnit, cls);
		}
	}

	private static String getContainerConfig(String containerName) {
		String containerConfig = "";
		try {
			// Config is read from "c.container.<name>", and any exception leaves the empty string.
			containerConfig =Pdu.dp.get("c.container." + containerName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return containerConfig;
	}

	private static void startAct(Activity activity, String containerName, BaseUnit baseUnit, Class<?> cls) {
		LogUtil.d(containerName + "容器为空,创建");
		Intent intent = new Intent(activity, cls);
		Bundle extras = new Bundle();
		extras.putParcelable("unit", baseUnit);
		extras.putString("container_config", getContainerConfig(containerName));
		intent.putExtras(extras);
		activity.startActivityForResult(intent,1);
		// The new activity is started before the stack is cleared when rootstack is set. When
		// animat is false, the transition for this start is turned off.
		if (baseUnit.rootstack){
			AtyManager.getInstance().finishAllActivity();
		}

		if (!baseUnit.animat) {
			activity.overridePendingTransition(0, 0);
		}
	}
}
