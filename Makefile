R = com/Telnevex/ukbom/R

all: target/ukbom.apk target/classes/$(R).class

target/ukbom.apk: src/main/AndroidManifest.xml $(shell find src/main/res -type f)
	mkdir -p target/aapt2
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest $< --java target/aapt2 -o $@ target/res.zip

target/classes/$(R).class: src/main/java/$(R).java
	javac -d target/classes $<

test: all
	javac -d target/aapt2-classes target/aapt2/$(R).java
	for d in classes aapt2-classes; do for c in target/$$d/$(R)*.class; do javap -constants $$c | sort; done > target/$$d.txt; done
	diff target/classes.txt target/aapt2-classes.txt

.PHONY: all test
