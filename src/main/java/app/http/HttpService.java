/*
 * Holds one process-wide HTTP engine and hands out a singleton whose methods pass service creation
 * on to that engine. setEngine must run before getInstance, which throws NullPointerException
 * while no engine is set. The instance is created on the first call that gets past that check.
 */
package app.http;

import app.http.internal.WeakCallbackHolder;

import com.talsalia.common.retrofit.IHttpEngine;

public class HttpService {

      public static IHttpEngine engine;

      public static HttpService instance;

      static {
            new WeakCallbackHolder();
      }

      public static void setEngine(IHttpEngine engine) {
            HttpService.engine = engine;
      }

      public static HttpService getInstance() {
            if (engine == null) {
                  throw new NullPointerException("Call XFrame.initXHttp(IHttpEngine httpEngine) within your Application onCreate() method." +
                      "Or extends XApplication");
            }
            if (instance == null) {
                  instance = new HttpService();
            }
            return instance;
      }

      /**
       * create http service use  engine
       */
      public <T> T createService(Class<T> service) {
            // The engine field is read on each call, so a later setEngine changes which engine
            // builds services, even through an instance obtained earlier.
            return engine.service(service);
      }


      public <T> T createNamedService(Class<T> clazz, String name) {
            // Same as createService, but the name is passed through to the engine's two-argument
            // service method.
            return engine.service(clazz, name);
      }

}
