/*
 * Runs one pass over the three modeler clients against the base URL in the first argument. It
 * registers a generator, reads it back and lists generators, then reads and searches DSL versions
 * and model metadata, and finally deletes the generator it registered. Every call blocks, so any
 * HTTP or transport failure ends the run with an exception.
 */
package example;

import com.gs.vd.modeler.service.VersionOfDslExpandableEnum;
import com.gs.vd.modeler.service.client.impl.DslImplClient;
import com.gs.vd.modeler.service.client.impl.DslImplClientConfiguration;
import com.gs.vd.modeler.service.client.impl.GeneratorImplClient;
import com.gs.vd.modeler.service.client.impl.GeneratorImplClientConfiguration;
import com.gs.vd.modeler.service.client.impl.ModelImplClient;
import com.gs.vd.modeler.service.client.impl.ModelImplClientConfiguration;
import com.gs.vd.modeler.service.function.GeneratorRegistrationBean;
import com.gs.vd.modeler.service.function.ModelMetadataBean;
import com.gs.vd.modeler.service.function.VersionOfDslBean;

import java.net.URL;

/**
 * Uses the three clients against the modeler service (or its stand-in in stubs/) at the given base URL.
 */
public class ModelerClientExample {

  public static void main(String[] args) throws Exception {
    URL url = new URL(args[0]);
    GeneratorImplClient generators = new GeneratorImplClient(new GeneratorImplClientConfiguration(url, 10, 30, 30, "application/json"));
    DslImplClient dsls = new DslImplClient(new DslImplClientConfiguration(url, 10, 30, 30, "application/json"));
    ModelImplClient models = new ModelImplClient(new ModelImplClientConfiguration(url, 10, 30, 30, "application/json"));

    GeneratorRegistrationBean registration = new GeneratorRegistrationBean();
    registration.setName("example-generator");
    // The returned bean replaces the local one, because the id used from here on comes from the
    // server's answer.
    registration = generators.create(registration);
    System.out.println("registered generator " + registration.getId() + ": " + registration.getName());
    System.out.println("read back: " + generators.read(registration.getId()).getName());
    for (GeneratorRegistrationBean listed : generators.readList(0, 10, null)) {
      System.out.println("listed generator " + listed.getId() + ": " + listed.getName());
    }

    // A non-2xx answer for id 1 throws HttpException and ends the run.
    VersionOfDslBean dsl = dsls.read(1, VersionOfDslExpandableEnum.ALL);
    System.out.println("DSL version " + dsl.getId() + ": " + dsl.getName() + " " + dsl.getVersion());
    for (VersionOfDslBean found : dsls.search(10, dsl.getName())) {
      System.out.println("found DSL version " + found.getId() + ": " + found.getName() + " " + found.getVersion());
    }

    ModelMetadataBean model = models.readModelMetadata(1);
    System.out.println("model metadata " + model.getId() + ": " + model.getName());
    for (ModelMetadataBean found : models.searchModelMetadata(model.getName())) {
      System.out.println("found model metadata " + found.getId() + ": " + found.getName());
    }

    // Deletion comes last so the registration exists for the reads above. If any earlier step
    // throws, this line never runs and the registration remains.
    generators.delete(registration.getId());
    System.out.println("deleted generator " + registration.getId());
  }

}
