/*
 * Extends BaseProvider with two accessors: a wf0 configuration and a ConfigProvider2.
 */
package app.core;

public interface DualProvider extends BaseProvider {

  ads_mobile_sdk.wf0 config();

  ConfigProvider2 provider();

}
