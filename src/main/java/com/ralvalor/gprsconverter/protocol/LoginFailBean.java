/*
 * Serializable holder of four string fields, each set and read through a plain accessor with no
 * checks, so any field may stay null.
 */
package com.ralvalor.gprsconverter.protocol;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so changing fields
 * breaks reading older serialized instances.
 */
@SuppressWarnings("serial")
public class LoginFailBean implements Serializable {

  private String result;
  private String operate_time;
  private String r;
  private String loginsource;

  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public String getOperate_time() {
    return operate_time;
  }

  public void setOperate_time(String operate_time) {
    this.operate_time = operate_time;
  }

  public String getR() {
    return r;
  }

  public void setR(String r) {
    this.r = r;
  }

  public String getLoginsource() {
    return loginsource;
  }

  public void setLoginsource(String loginsource) {
    this.loginsource = loginsource;
  }

}
