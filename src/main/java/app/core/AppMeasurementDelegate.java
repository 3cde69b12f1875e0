/*
 * Declares the measurement operations callers use: reading, setting and clearing user and
 * conditional user properties, logging events, applying consent defaults, and reading screen
 * names, app identifiers and the current time.
 */
package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementDelegate {
  List getConditionalUserPropertiesList(String first, String second);
  
  String getAppInstanceId();
  
  void setUserPropertyValue(String value);
  
  void setConsentDefaults(Bundle bundle);
  
  void logEvent(String first, String second, Bundle bundle);
  
  String getCurrentScreenName();
  
  void logEventInternal(String first, String second, Bundle bundle);
  
  /**
   * Returns a count for the given name; the code gives no range.
   */
  int getMaxUserProperties(String name);
  
  long getCurrentTime();
  
  Map getUserProperties(String first, String second, boolean includeAll);
  
  void clearConditionalUserProperty(String name);
  
  String getCurrentScreenClass();
  
  String getGmpAppId();
}
