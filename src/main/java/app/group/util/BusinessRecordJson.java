/*
 * Reads and updates a JSON array of BusinessTimeStamp records that maps each business key to a
 * timestamp string. Each call parses the array with fastjson, works on the parsed objects, and for
 * updates writes a new array.
 */
package app.group.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.group.BusinessTimeStamp;

public class BusinessRecordJson {

    /**
     * Returns null when either argument is null or empty, or when no record matches. With
     * duplicate keys, the first record in array order wins.
     */
    public static BusinessTimeStamp findBusinessRecord(String businessKey, String timeStampJson) {
        if (TextUtils.isEmpty(businessKey) || TextUtils.isEmpty(timeStampJson)) {
            return null;
        }

        List<BusinessTimeStamp> businessTimeStampList = JSON.parseArray(timeStampJson, BusinessTimeStamp.class);
        if (businessTimeStampList != null && businessTimeStampList.size() > 0) {
            for (BusinessTimeStamp stamp : businessTimeStampList) {
                if (businessKey.equals(stamp.getBusinessKey())) {
                    return stamp;
                }
            }
        }

        return null;
    }

    /**
     * Always returns a JSON array and never modifies the input string. Three cases apply. If the
     * key exists, only its first occurrence gets the new timestamp and the order is kept. If the
     * key is missing from a non-empty array, a new record is appended at the end. If the parsed
     * list is null or empty, the result holds just the new record. For example, an array holding
     * key "a" with key "b" and stamp "2" yields two records, "a" then "b".
     */
    public static String updateTimeStamp(String timeStampJson, String businessKey, String timeStamp) {
        List<BusinessTimeStamp> result = new ArrayList<>();
        List<BusinessTimeStamp> businessTimeStampList = JSON.parseArray(timeStampJson, BusinessTimeStamp.class);

        BusinessTimeStamp updateStamp = null;
        if (businessTimeStampList != null && businessTimeStampList.size() > 0) {
            for (BusinessTimeStamp stamp : businessTimeStampList) {
                if (businessKey.equals(stamp.getBusinessKey())) {
                    updateStamp = stamp;
                    break;
                }
            }
        }

        if (updateStamp != null) {
            updateStamp.setTimeStamp(timeStamp);
            result.addAll(businessTimeStampList);
        } else if (businessTimeStampList != null && businessTimeStampList.size() > 0) {
            businessTimeStampList.add(new BusinessTimeStamp(businessKey, timeStamp));
            result.addAll(businessTimeStampList);
        } else {
            result.add(new BusinessTimeStamp(businessKey, timeStamp));
        }


        return JSON.toJSONString(result);
    }
}
