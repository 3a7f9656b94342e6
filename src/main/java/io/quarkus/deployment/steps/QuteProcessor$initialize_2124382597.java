/*
 * Builds the arguments for QuteRecorder.createContext and stores its result in the startup context
 * under "proxykey75". deploy names the current step and hands deploy_0 a fresh 12-slot array.
 * deploy_0 fills the slots with a recorder, three string lists and a map, then passes four of them
 * to createContext. Each container is written to two slots, and the later slot of each pair is the
 * one read when the call is made.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuteProcessor$initialize_2124382597 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
        // The array length must exceed the highest slot written in deploy_0, which is 11; a
        // shorter array would throw ArrayIndexOutOfBoundsException part way through.
        deploy_0(startupContext, new Object[12]);
    }

    public void deploy_0(StartupContext startupContext, final Object[] returnValues) {
        // Slot 0 holds the recorder whose createContext call ends the method, where it is cast
        // back from Object.
        returnValues[0] = new QuteRecorder();
        {
            // The initial capacity of 21 equals the number of class names added below, so the list
            // never has to grow. The same list instance goes into slot 2 before filling and slot 3
            // after, and slot 3 becomes the first createContext argument, so the recorder receives
            // the names in the order they are added here.
            final List<String> list = new ArrayList<>(21);
            returnValues[2] = list;
            list.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_takeLast_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
            list.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
            list.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2");
            list.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5");
            list.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
            list.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
            list.add("io.quarkus.qute.Object_ValueResolver");
            list.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_take_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
            list.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_6");
            list.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7");
            list.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_2");
            list.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
            list.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_20fff29d757fefef0946b2d3432680c31e8cb1e1");
            list.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_reversed_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
            list.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5");
            list.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36");
            list.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_6f657fb2a556a9885d398f282d9ed1dab1b37921");
            list.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b");
            list.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2");
            list.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_3");
            list.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_bc0571c57a00283edd7750dce31b35b7894dab35");
            returnValues[3] = list;
        }
        {
            // A one-entry list holding "index.html"; slot 5 is passed as the second createContext
            // argument.
            final List<String> list = new ArrayList<>(1);
            returnValues[4] = list;
            list.add("index.html");
            returnValues[5] = list;
        }
        {
            // This list stays empty, so the third createContext argument, read from slot 7, is a
            // list with zero elements.
            final List<String> list = new ArrayList<>();
            returnValues[6] = list;
            returnValues[7] = list;
        }
        {
            // A separate list with the same single entry as slot 5; since it is a different
            // instance, a change made through one is not seen through the other. The map below
            // reads it back from slot 9.
            final List<String> list = new ArrayList<>();
            returnValues[8] = list;
            list.add("index.html");
            returnValues[9] = list;
        }
        {
            // Maps the key "index" to the slot 9 list, giving {"index" -> ["index.html"]}; with
            // the raw HashMap type the compiler checks neither keys nor values. Slot 9 has to be
            // filled before this put, or the map would hold null for "index".
            HashMap map = new HashMap<>();
            returnValues[10] = map;
            map.put("index", returnValues[9]);
            returnValues[11] = map;
        }
        {
            // Each argument is read from the odd slot of its pair and cast from Object, so a wrong
            // slot would fail with ClassCastException at run time rather than at compile time. The
            // result is published under "proxykey75" so later tasks can fetch it from the same
            // StartupContext.
            startupContext.putValue("proxykey75", ((QuteRecorder) returnValues[0]).createContext((List) returnValues[3],
                    (List) returnValues[5], (List) returnValues[7], (Map) returnValues[11]));
        }
    }
}
