/*
 * Acts as a dynamic-proxy handler around a Retrofit service object: before each GET or POST method
 * call it scans the Field, Query and Part parameter annotations, fills in missing arguments, then
 * forwards the call to the wrapped object. While the stored login has a non-empty token, null uid
 * and token arguments get the stored values; independently of login, a null or zero pagesize
 * becomes 10. The args array is changed in place and that same array is passed on.
 */
package com.evdevex.yinhejian.net;

import android.text.TextUtils;

import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 登录后接口自动添加uid和token
 */
public class FillUidTokenProxy implements InvocationHandler {
    /**
     * The object every call is forwarded to, with the possibly rewritten arguments.
     */
    private Object realObject;

    FillUidTokenProxy(Object realObject) {
        this.realObject = realObject;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        //只处理带POST或GET注解的接口方法
        if (method.getAnnotation(POST.class) != null || method.getAnnotation(GET.class) != null) {
            //遍历参数注解
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    Class<? extends Annotation> type = annotation.annotationType();
                    if (type == Field.class || type == Query.class || type == Part.class) {
                        // value() is read reflectively because Field, Query and Part are separate
                        // annotation types with no common supertype to call it through; the result
                        // is the parameter name sent in the request.
                        String value = (String) type.getMethod("value").invoke(annotation);

                        // Login state is loaded once per matching parameter, so a method with uid,
                        // token and pagesize parameters reads it three times.
                        LoginInfo loginInfo = LoginLiveData.get().load();
                        //登录后添加uid和token
                        if (!TextUtils.isEmpty(loginInfo.token))
                            switch (value) {
                                case "uid":
                                    // Only null is replaced, so a caller that passes an explicit
                                    // uid or token keeps its own value.
                                    if (args[i] == null)
                                        args[i] = loginInfo.uid;
                                    break;
                                case "token":
                                    if (args[i] == null)
                                        args[i] = loginInfo.token;
                                    break;
                            }

                        //有时需要全局重置pagesize
                        switch (value) {
                            case "pagesize":
                                // Example: a pagesize of null or 0 becomes 10, while 30 or 50 is
                                // left alone; the value is parsed from its string form, so it has
                                // to be numeric.
                                if (args[i] == null || Integer.parseInt(args[i].toString()) == 0)
                                    args[i] = 10;
                                break;
                        }
                    }
                }
            }
        }

        // Methods without GET or POST reach this line with their arguments untouched.
        return method.invoke(realObject, args);

    }
}
